package ch.zendevik.android.service.voucher.exception;

public class MessageCodeException extends ServiceException {

    private static final long serialVersionUID = 5846268610675894114L;

    /**
     * This is boxed and not checked, so it may be null. Unboxing a null code throws
     * NullPointerException.
     */
    private final Integer messagecode;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * @param message error message
     * @param messagecode the code of the error
     */
    public MessageCodeException(final String message, final Integer messagecode) {
        super(message);
        this.messagecode = messagecode;
    }

    public native Integer a();
}
