package app.crypto;

public class WrappedException extends RuntimeException {

	public WrappedException(Throwable cause) {
		super(cause);
	}

}
