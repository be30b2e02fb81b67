package app.crypto;

public interface CredentialSource {
}
