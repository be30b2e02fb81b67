package app.crypto;

public interface CredentialsRequest {
}
