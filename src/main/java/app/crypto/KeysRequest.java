package app.crypto;

public interface KeysRequest {
}
