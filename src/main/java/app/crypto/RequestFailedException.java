package app.crypto;

public class RequestFailedException extends RuntimeException {

    public RequestFailedException() {
        super();
    }
}
