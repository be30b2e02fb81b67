package ch.zendevik.android.service;

/**
 * Generic exception to indicate an exception in the service layer.
 */
public class ServiceNoticeException extends Exception {

	/**
	 * Only the default constructor exists, so no message or cause is carried.
	 */
	private static final long serialVersionUID = -6310890196525088699L;

}
