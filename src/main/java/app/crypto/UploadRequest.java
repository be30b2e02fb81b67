package app.crypto;

public interface UploadRequest {
}
