package app.crypto;

public class DataIOException extends RuntimeException {

    public DataIOException(String message) {
        super(message);
    }
}
