package app.crypto;

/**
 * The query of a session's key material (SessionKeys); the session answers it under a hidden name.
 */
public enum KeyQuery {
    INSTANCE
}
