package app.crypto;

public interface PayloadRequest {
}
