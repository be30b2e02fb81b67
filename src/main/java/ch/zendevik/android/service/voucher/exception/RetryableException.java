package ch.zendevik.android.service.voucher.exception;

public class RetryableException extends ServiceException {

    private static final long serialVersionUID = 7153665829665764307L;

    /**
     * Flag if retrying the call is a good idea.
     */
    private final boolean doRetry;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public RetryableException(final String message, final boolean doRetry) {
        super(message);
        // This is final, so an instance's retry answer stays fixed while the exception is
        // rethrown.
        this.doRetry = doRetry;
    }

    public native boolean a();
}
