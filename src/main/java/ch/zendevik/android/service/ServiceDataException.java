package ch.zendevik.android.service;

/**
 * Generic exception to indicate an exception in the service layer.
 */
public class ServiceDataException extends Exception {

	/**
	 * The value matches the other service exceptions. It only matters within this class.
	 */
	private static final long serialVersionUID = -6310890196525088699L;

    /**
     * Constructor with a message.
     *
     * @param message
     *            description of the problem.
     */
    public ServiceDataException(final String message) {
        super(message);
    }

    /**
     * Constructor with a single specific cause wrapping.
     *
     * @param cause
     *            specific cause of the problem.
     */
    public ServiceDataException(final Throwable cause) {
        super(cause);
    }
}
