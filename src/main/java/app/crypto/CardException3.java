package app.crypto;

public class CardException3 extends RuntimeException {

    public CardException3() {
    }

    public CardException3(String message) {
        super(message);
    }

    public CardException3(String message, Throwable cause) {
        super(message, cause);
    }

    public CardException3(Throwable cause) {
        super(cause);
    }

}
