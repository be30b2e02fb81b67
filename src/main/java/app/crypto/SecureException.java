/*
 * Unchecked base exception, extended here by CardException, with an optional message.
 */
package app.crypto;

public class SecureException extends RuntimeException {

    public SecureException() {
        super();
    }

    public SecureException(String message) {
        super(message);
    }
}
