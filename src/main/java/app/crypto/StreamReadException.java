package app.crypto;

public class StreamReadException extends RuntimeException {

    public StreamReadException(String message) {
        super(message);
    }
}
