/*
 * Unchecked exception that carries either a message or an underlying cause.
 */
package app.crypto;

public class CryptoException extends RuntimeException {

    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(Throwable throwable) {
        super(throwable);
    }

}
