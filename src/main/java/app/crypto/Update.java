package app.crypto;

/**
 * A change to a token's payment credentials.
 */
public interface Update {
}
