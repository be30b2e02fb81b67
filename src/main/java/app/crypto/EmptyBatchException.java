package app.crypto;

public class EmptyBatchException extends RuntimeException {

    public EmptyBatchException() {
        super();
    }
}
