package app.crypto;

/**
 * The server answered a request with an error.
 */
public class RequestFailedException extends RuntimeException {

    public RequestFailedException(String message) {
        super(message);
    }
}
