package app.crypto;

public interface StoredRecord {
}
