package app.crypto;

/**
 * DecompressionException subtype for decode failures, with an optional cause passed on to the
 * superclass constructor.
 */
public class DecodeException extends DecompressionException {
	public DecodeException(String message) {
		super(message);
	}

	public DecodeException(String message, Throwable cause) {
		super(message, cause);
	}
}
