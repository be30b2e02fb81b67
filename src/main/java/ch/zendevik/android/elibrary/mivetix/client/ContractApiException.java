package ch.zendevik.android.elibrary.mivetix.client;

/**
 * Custom Exception for Contract API errors
 */
public class ContractApiException extends Exception {

	/**
	 * With no message, getMessage() returns null.
	 */
	public ContractApiException() {
		super();
	}

	/**
	 * The message becomes the detail text returned by getMessage().
	 */
	public ContractApiException(String message) {
		super(message);
	}
}
