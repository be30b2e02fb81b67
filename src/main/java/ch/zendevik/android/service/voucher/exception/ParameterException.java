package ch.zendevik.android.service.voucher.exception;

public class ParameterException extends ServiceException {

    private static final long serialVersionUID = -1964485458015869178L;

    /**
     * This is set once in the constructor, and null is stored as given without a check.
     */
    private final String parameter;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The parameter name is carried in addition to the message.
     * 
     * @param parameter
     * @param message
     */
    public ParameterException(final String parameter, final String message) {
        // The message goes to ServiceException, which keeps it in its own field for getMessage.
        super(message);
        this.parameter = parameter;
    }

    public native String a();
}
