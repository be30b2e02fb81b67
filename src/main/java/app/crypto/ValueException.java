/*
 * Unchecked exception that carries either a message or a wrapped cause.
 */
package app.crypto;

public class ValueException extends RuntimeException {
	private static final long serialVersionUID = 1;

	public ValueException(String errText) {
		super(errText);
	}

	public ValueException(Throwable cause) {
		super(cause);
	}
}
