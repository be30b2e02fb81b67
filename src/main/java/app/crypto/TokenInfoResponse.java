package app.crypto;

public interface TokenInfoResponse {
}
