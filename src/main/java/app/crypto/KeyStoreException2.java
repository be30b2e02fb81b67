package app.crypto;

public class KeyStoreException2 extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public KeyStoreException2(final String message) {
        super(message);
    }

    public KeyStoreException2(final Throwable cause) {
        super(cause);
    }

}
