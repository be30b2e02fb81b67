package app.crypto;

/**
 * The session's key and attribute steps (DeltaPlanner's, SecureSessionProcessor's plain key); all of its members go
 * under hidden names.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }
}
