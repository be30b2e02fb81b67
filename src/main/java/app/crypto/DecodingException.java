package app.crypto;

/**
 * Text that doesn't decode.
 */
public class DecodingException extends IllegalStateException {

    private final Throwable cause;

    public DecodingException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
