package app.crypto;

/**
 * The nonce kind of a mode's configuration (ModeResultMapper).
 */
public enum Nonce {
    FIRST,
    SECOND,
    THIRD
}
