package app.crypto;

public interface KeyType {
}
