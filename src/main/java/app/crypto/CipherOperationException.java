package app.crypto;

/**
 * A cipher operation failed.
 */
public class CipherOperationException extends RuntimeException {

    public CipherOperationException(Throwable cause) {
        super(cause);
    }
}
