package app.crypto;

public class TokenException extends RuntimeException {

    public TokenException() {
        super();
    }
}
