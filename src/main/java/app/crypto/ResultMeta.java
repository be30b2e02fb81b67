package app.crypto;

/**
 * The meta of an Outcome, which ModeMapper maps to a SecondaryCode.
 */
public enum ResultMeta {
    FIRST,
    SECOND
}
