package app.crypto;

public class WrappedException extends RuntimeException {

	public WrappedException(Throwable cause) {
		super(cause);
	}

    public WrappedException(String message) { super(message); }
    public WrappedException(String message, Throwable cause) { super(message, cause); }
    public WrappedException(ErrorDetail detail) { super(StringTable.decode("", '4', 'Ý', '\u0002') + detail); }
}
