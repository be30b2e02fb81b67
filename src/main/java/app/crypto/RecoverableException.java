package app.crypto;

public class RecoverableException extends RuntimeException {

    public RecoverableException() {
        super();
    }
}
