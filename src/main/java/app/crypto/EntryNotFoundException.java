package app.crypto;

public class EntryNotFoundException extends RuntimeException {

    public EntryNotFoundException() {
        super();
    }
}
