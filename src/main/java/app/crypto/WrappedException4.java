/*
 * Unchecked wrapper that carries another throwable as its cause.
 */
package app.crypto;

public class WrappedException4 extends RuntimeException {
    public WrappedException4(Throwable cause) {
        super(cause);
    }
}
