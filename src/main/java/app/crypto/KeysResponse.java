package app.crypto;

public interface KeysResponse {
}
