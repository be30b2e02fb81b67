package app.crypto;

public interface DataUpload {
}
