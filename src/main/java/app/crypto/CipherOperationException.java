package app.crypto;

public class CipherOperationException extends RuntimeException {

    public CipherOperationException(Throwable cause) {
        super(cause);
    }
}
