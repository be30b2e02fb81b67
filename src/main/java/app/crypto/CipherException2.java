/*
 * Unchecked exception that carries either a message or a wrapped cause.
 */
package app.crypto;

public class CipherException2 extends RuntimeException {
    public CipherException2(String message) {
        super(message);
    }

    public CipherException2(Throwable cause) {
        super(cause);
    }
}
