package app.crypto;

/**
 * The mode that ModeResultMapper maps to its nonce and digest kinds (Mode is the card art kind of an Endpoint).
 */
public enum ResultMode {
    FIRST,
    SECOND,
    THIRD
}
