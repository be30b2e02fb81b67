package app.crypto;

public interface CredentialsResponse {
}
