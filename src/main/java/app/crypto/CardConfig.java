package app.crypto;

/**
 * The card configuration a session is opened with.
 */
public interface CardConfig {
}
