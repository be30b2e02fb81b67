package ch.zendevik.android.service;

/**
 * Generic exception to indicate an exception in the service layer.
 */
public class ServiceStateException extends Exception {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6310890196525088699L;

    /**
     * Constructor with a message.
     *
     * @param message
     *            description of the problem.
     */
    public ServiceStateException(final String message) {
        super(message);
    }

}
