package app.crypto;

/**
 * Nothing is registered under the name looked up.
 */
public class LookupException extends RuntimeException {

    public LookupException(String message) {
        super(message);
    }
}
