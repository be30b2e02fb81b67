package app.crypto;

/**
 * State of one payment credential of a token (an Entry's link); UNSET where none was ever set, NONE where an update
 * gives none (Entry keeps an UNSET state then).
 */
public enum TokenState {
    READY,
    NOT_READY,
    REPLENISH_REQUIRED,
    REPLENISH_REQUESTED,
    RE_ENROLLMENT_REQUIRED,
    BLOCKED,
    UNSET,
    NONE;

    public static TokenState of(String name) {
        return valueOf(name);
    }
}
