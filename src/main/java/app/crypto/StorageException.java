package app.crypto;

public class StorageException extends RuntimeException {

    private static String defaultMessage = "";

    public StorageException() {
        super(StringTable.decode("", '$', '\u0001'));
    }

    public StorageException(String message) {
        super(message);
    }

    public StorageException(Throwable cause) {
        super(cause);
    }

    static {
        defaultMessage = StringTable.decode(defaultMessage, '\u00e0', '\u0000');
    }
}
