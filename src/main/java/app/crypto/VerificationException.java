package app.crypto;

public class VerificationException extends RuntimeException {

    public VerificationException() {
        super();
    }
}
