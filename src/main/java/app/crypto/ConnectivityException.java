package app.crypto;

public class ConnectivityException extends RuntimeException {

    public ConnectivityException() {
        super();
    }
}
