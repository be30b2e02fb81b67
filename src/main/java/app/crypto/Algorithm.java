package app.crypto;

/**
 * The scope state that a session's step writes (DeltaPlanner's; its byte value is read under a hidden name and the
 * tree gives none).
 */
public enum Algorithm {
    PRIMARY,
    SECONDARY
}
