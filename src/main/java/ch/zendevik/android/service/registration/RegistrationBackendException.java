/*
 * Checked exception for registration backend failures that carries its message plus either a
 * numeric error code or a ResponseCodeEnum, depending on which constructor built it.
 */
package ch.zendevik.android.service.registration;

public class RegistrationBackendException extends Exception {
	public RegistrationBackendException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public RegistrationBackendException(ResponseCodeEnum responseCode, String message) {
		super(message);
		this.responseCode = responseCode;
	}

	public RegistrationBackendException(String message) {
		super(message);
	}

	private String errorMessage;
	private int errorCode;
	private ResponseCodeEnum responseCode;
}
