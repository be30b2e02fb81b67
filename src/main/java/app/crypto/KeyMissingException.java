package app.crypto;

public class KeyMissingException extends RuntimeException {

    public KeyMissingException(String message) {
        super(message);
    }
}
