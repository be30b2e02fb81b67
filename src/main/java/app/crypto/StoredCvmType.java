package app.crypto;

public interface StoredCvmType {
}
