package app.crypto;

public class CryptoStateException extends RuntimeException {

    public CryptoStateException(Throwable cause) {
        super(cause);
    }
}
