package app.crypto;

/**
 * Thrown by EntryIndex for a key that no entry is indexed under.
 */
public class ValidationException3 extends RuntimeException {
    public ValidationException3(EntryKey key) {
        super(key.getValue());
    }
}
