package app.crypto;

/**
 * The server could not be reached.
 */
public class ConnectivityException extends RuntimeException {

    public ConnectivityException(Throwable cause) {
        super(cause);
    }
}
