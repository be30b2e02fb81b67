/*
 * A checked exception for a failed login that carries either a numeric backend error code or a
 * message.
 */
package ch.zendevik.android.elibrary.login.exception;

public class LoginException extends Exception {

	private int backendErrorCode;

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * @param backendErrorCode error code
	 */
	public LoginException(int backendErrorCode) {
		// This constructor leaves the message null, while the message constructor leaves the code
		// at 0.
		this.backendErrorCode = backendErrorCode;
	}

	/**
	 * @param message error message
	 */
	public LoginException(String message) {
		super(message);
	}

	public native int getBackendErrorCode();
}
