package app.crypto;

/**
 * Produces {@link SerialValue}s.
 */
public interface Resolver {

    /**
     * Takes no input, so each result depends only on the implementation.
     */
    SerialValue resolve();
}
