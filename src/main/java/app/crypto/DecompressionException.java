package app.crypto;

/**
 * Checked failure of a crypto or codec operation.
 */
public class DecompressionException extends Exception {

    public DecompressionException(String message) {
        super(message);
    }

    public DecompressionException(String message, Throwable cause) {
        super(message, cause);
    }
}
