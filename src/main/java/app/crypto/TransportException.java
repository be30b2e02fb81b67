package app.crypto;

public class TransportException extends RuntimeException {

    public TransportException() {
        super();
    }
}
