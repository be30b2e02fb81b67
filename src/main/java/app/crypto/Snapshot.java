package app.crypto;

/**
 * The snapshot of an Outcome, which ModeMapper maps to a ReasonCode.
 */
public enum Snapshot {
    FIRST,
    SECOND
}
