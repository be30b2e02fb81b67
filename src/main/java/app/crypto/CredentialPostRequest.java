package app.crypto;

public interface CredentialPostRequest {
}
