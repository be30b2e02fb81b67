/*
 * Abstract checked exception base whose message is stored in its own field.
 */
package ch.zendevik.android.service.voucher.exception;

public abstract class ServiceException extends Exception {

    private static final long serialVersionUID = -3641453050390364851L;

    private final String message;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public ServiceException(final String message) {
        // Throwable's own message stays null, so toString and getLocalizedMessage reach this text
        // only through getMessage.
        this.message = message;
    }

    @Override
    public native String getMessage();
}
