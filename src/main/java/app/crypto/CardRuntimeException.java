package app.crypto;

public class CardRuntimeException extends RuntimeException {

    public CardRuntimeException(Throwable cause) {
        super(cause);
    }
}
