package ch.zendevik.android.security;

/**
 * Generic exception to indicate an exception in the security layer.
 */
public class SecurityWrapperException extends Exception {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 7629149259620340962L;

	/**
	 * Constructor with a single specific cause wrapping.
	 * 
	 * @param cause
	 *            specific cause of the problem.
	 */
	public SecurityWrapperException(final Throwable cause) {
		super(cause);
	}
}
