package ch.zendevik.android.service;

/**
 * Generic exception to indicate an exception in the request layer.
 */
public class ServiceRequestException extends Exception {

	/**
	 * ServiceStateException, ServiceDataException and ServiceNoticeException use the same value.
	 * It is checked per class, so the match has no effect between them.
	 */
	private static final long serialVersionUID = -6310890196525088699L;

    /**
     * Constructor with a message.
     *
     * @param message
     *            description of the problem.
     */
    public ServiceRequestException(final String message) {
        super(message);
    }

    /**
     * Constructor with a single specific cause wrapping.
     *
     * @param cause
     *            specific cause of the problem.
     */
    public ServiceRequestException(final Throwable cause) {
        super(cause);
    }
}
