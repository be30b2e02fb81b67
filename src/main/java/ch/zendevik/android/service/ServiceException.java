package ch.zendevik.android.service;

/**
 * Generic exception to indicate an exception in the service layer.
 */
public class ServiceException extends Exception {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -387465278936562348L;

    /**
     * Constructor with a message.
     *
     * @param message
     *            description of the problem.
     */
    public ServiceException(final String message) {
        super(message);
    }

}
