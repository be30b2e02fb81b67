package app.crypto;

public class CipherException extends RuntimeException {

    public CipherException(Throwable cause) {
        super(cause);
    }

    public CipherException(Throwable cause, CipherEngine2 value1) {
        super(cause);
    }
}
