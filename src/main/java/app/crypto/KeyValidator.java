package app.crypto;

import java.security.Key;

/**
 * The checks a key manager makes on the keys it is handed.
 */
final class KeyValidator {

    private KeyValidator() {
    }

    static void checkKey(Key key) throws CodecFormatException {
        if (key == null) {
            throw new CodecFormatException("The key must not be null.");
        }
    }

    // A manager that uses its key as it is takes no content encryption key from the caller.
    static void checkBytes(byte[] contentKey, String algorithm) throws CodecFormatException {
        if (contentKey != null) {
            throw new CodecFormatException("An explicit content encryption key cannot be used with " + algorithm);
        }
    }
}
