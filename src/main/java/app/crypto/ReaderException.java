package app.crypto;

/**
 * Unchecked wrapper that carries another throwable as its cause.
 */
public class ReaderException extends RuntimeException {
    public ReaderException(Throwable e) {
        super(e);
    }
}
