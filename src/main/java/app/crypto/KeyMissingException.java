package app.crypto;

/**
 * No key stands under the name looked for.
 */
public class KeyMissingException extends RuntimeException {

    public KeyMissingException(String message) {
        super(message);
    }
}
