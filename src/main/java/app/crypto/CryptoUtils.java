package app.crypto;

public interface CryptoUtils {
}
