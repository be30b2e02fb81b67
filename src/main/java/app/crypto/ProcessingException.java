package app.crypto;

/**
 * Unchecked wrapper that carries another throwable as its cause.
 */
public class ProcessingException extends RuntimeException {
    public ProcessingException(Throwable e) {
        super(e);
    }
}
