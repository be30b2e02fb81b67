package app.crypto;

public enum TokenState {
    NOT_READY,
    RE_ENROLLMENT_REQUIRED,
    REPLENISH_REQUESTED,
    BLOCKED,
    REPLENISH_REQUIRED;
}
