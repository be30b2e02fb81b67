package app.crypto;

public class CodecFailureException extends RuntimeException {

    public CodecFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
