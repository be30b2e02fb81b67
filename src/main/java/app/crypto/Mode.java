package app.crypto;

/**
 * The kind of an endpoint; ModeResultMapper maps each to its nonce and digest kinds.
 */
public enum Mode {
    FIRST,
    SECOND,
    THIRD
}
