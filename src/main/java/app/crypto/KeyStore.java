package app.crypto;

public interface KeyStore {
}
