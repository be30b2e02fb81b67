package app.crypto;

public interface TokenResponse {
}
