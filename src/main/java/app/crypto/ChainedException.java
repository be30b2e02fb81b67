/*
 * Defines a checked exception that can hold an underlying cause and reports that stored cause from
 * getCause.
 */
package app.crypto;

public class ChainedException extends Exception {

    /**
     * Kept apart from the superclass's own cause; it stays null after the no-argument and
     * message-only constructors, so getCause then returns null.
     */
    private Throwable cause;

    public ChainedException() {
        super();
    }

    public ChainedException(String message) {
        super(message);
    }

    public ChainedException(String message, Throwable cause) {
        super(message);
        // The only place the field is set; the superclass gets the message alone.
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        // Opaque checks: 78 * 79 is even, so every branch returns the same cause.
        if ((getSeventyEight() * (getSeventyEight() + getOne())) % getTwo() != getZero()) {
            if ((getSeventyEight() * (getSeventyEight() + getOne())) % getTwo() != getZero()) {
                if ((getSeventyEight() * (getSeventyEight() + getOne())) % getTwo() != getZero()) {
                    return this.cause;
                }
            }
        }
        if ((getSeventyEight() * (getSeventyEight() + getOne())) % getTwo() != getZero()) {
            return this.cause;
        }
        return this.cause;
    }

	/**
	 * Constant helpers used by getCause's checks, static so they need no instance.
	 */
	public static int getTwo() {
		return 2;
	}

	public static int getOne() {
		return 1;
	}

	public static int getSeventyEight() {
		return 78;
	}

	public static int getZero() {
		return 0;
	}
}
