/*
 * Carries an IllegalStateException message alongside a separately stored cause, which getCause
 * returns.
 */
package app.crypto;

public class WrappedStateException extends IllegalStateException {

    private Throwable cause;

    /**
     * Only the message goes to super, so the cause lives in this class's field, not the
     * superclass's.
     */
    public WrappedStateException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }


    public static int constantOne() { return 1; }
    public static int constantTwo() { return 2; }
    public static int constantFortyFour() { return 44; }
    public static int constantZero() { return 0; }


    /**
     * 44 * 45 % 2 = 0, so the block never runs; the constructor's cause, possibly null, is
     * returned.
     */
    @Override
    public Throwable getCause() {
        if ((constantFortyFour() * (constantOne() + constantFortyFour())) % constantTwo() != constantZero()) {
            int test = (constantFortyFour() + constantOne()) * constantFortyFour() % constantTwo();
            constantZero();
        }
        return cause;
    }
}
