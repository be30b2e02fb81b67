package app.crypto;

/**
 * Handles a key bundle and tells whether it was accepted.
 */
public interface Handler2 {

    Try<Boolean> handle(KeyBundle input);
}
