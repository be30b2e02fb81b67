package app.crypto;

public class MissingSourceException extends RuntimeException {

    public MissingSourceException(String message) {
        super(message);
    }
}
