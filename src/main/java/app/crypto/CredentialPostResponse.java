package app.crypto;

public interface CredentialPostResponse {
}
