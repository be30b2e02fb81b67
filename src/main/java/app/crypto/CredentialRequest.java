package app.crypto;

public interface CredentialRequest {
}
