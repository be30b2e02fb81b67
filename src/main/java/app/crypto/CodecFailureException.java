package app.crypto;

/**
 * Encoding or decoding a value failed.
 */
public class CodecFailureException extends RuntimeException {

    public CodecFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
