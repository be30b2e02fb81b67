package app.crypto;

public interface StoredValue {
    String getValue();
}
