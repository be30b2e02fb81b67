package app.crypto;

/**
 * Unchecked error that carries only a message, so callers need no throws clause.
 */
public class CodecError extends RuntimeException {

    public CodecError(String msg) {
        super(msg);
    }
}
