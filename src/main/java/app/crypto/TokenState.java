package app.crypto;

/**
 * State of one payment credential of a token.
 */
public enum TokenState {
    READY,
    NOT_READY,
    REPLENISH_REQUIRED,
    REPLENISH_REQUESTED,
    RE_ENROLLMENT_REQUIRED,
    BLOCKED
}
