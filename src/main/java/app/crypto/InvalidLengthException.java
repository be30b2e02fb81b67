package app.crypto;

/**
 * A requested output length is out of range.
 */
public class InvalidLengthException extends DecompressionException {

    public InvalidLengthException(String message) {
        super(message);
    }
}
