package app.crypto;

public class TransientException extends RuntimeException {

    public TransientException() {
        super();
    }
}
