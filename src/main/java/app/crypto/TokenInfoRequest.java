package app.crypto;

public interface TokenInfoRequest {
}
