package app.crypto;

public interface StorageProvider {
}
