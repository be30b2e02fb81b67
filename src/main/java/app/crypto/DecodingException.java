package app.crypto;

public class DecodingException extends RuntimeException {

    public DecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
