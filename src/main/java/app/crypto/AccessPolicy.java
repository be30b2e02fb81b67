package app.crypto;

/**
 * Handles one remote message of the wallet server.
 */
public interface AccessPolicy {
    Try<Boolean> authorize(KeyBundle message);
}
