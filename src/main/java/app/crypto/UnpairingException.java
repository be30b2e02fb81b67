package app.crypto;

public class UnpairingException extends RuntimeException {

    public UnpairingException() {
        super();
    }
}
