package app.crypto;

/**
 * Thrown by EntryIndex for a bill without items.
 */
public class EmptyBatchException extends RuntimeException {
    public EmptyBatchException(String message) {
        super(message);
    }
}
