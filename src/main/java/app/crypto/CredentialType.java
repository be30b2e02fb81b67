package app.crypto;

public interface CredentialType {
}
