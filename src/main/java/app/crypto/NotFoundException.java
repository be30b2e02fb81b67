package app.crypto;

public class NotFoundException extends RuntimeException {

    public NotFoundException() {
        super();
    }
}
