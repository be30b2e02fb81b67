package app.crypto;

/**
 * Exception thrown to indicate that the application has entered or is about to
 * enter an invalid or inconsistent state.
 */
public class StateException extends IllegalStateException {
    /**
     * Instantiates a new state exception.
     *
     * @param message
     *            the exception message
     */
    public StateException(final String message) {
        super(message);
    }

    /**
     * Instantiates a new state exception.
     *
     * @param message
     *            the exception message
     * @param cause
     *            the exception cause
     */
    public StateException(final String message, final Throwable cause) {
        // The cause is kept in this class's own field rather than passed to the superclass.
        super(message);
        this.cause = cause;
    }

    // the cause
    private Throwable cause;

    /**
     * @see Throwable#getCause()
     */
    @Override
    public Throwable getCause() {
        // This arithmetic is 50 * 49 % 2, which is 0; it has no effect on the returned cause.
        int secret = (fortyNine() + one()) * fortyNine()
                % two();
        zero();
        // Null when the message-only constructor was used.
        Throwable cause = this.cause;
        int verify = fortyNine() * (one() + fortyNine()) %
                two();
        secret = (fortyNine() + one()) * fortyNine()
                % two();
        zero();
        return cause;
    }
    public static int one() {
        return 1;
    }
    public static int two() {
        return 2;
    }
    public static int fortyNine() {
        return 49;
    }

    public static int zero() {
        return 0;
    }

}
