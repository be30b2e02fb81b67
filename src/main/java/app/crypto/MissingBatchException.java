package app.crypto;

public class MissingBatchException extends RuntimeException {

    public MissingBatchException() {
        super();
    }
}
