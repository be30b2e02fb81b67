package app.crypto;

/**
 * The digest kind of a mode's configuration (ModeResultMapper); Digest is the message digest.
 */
public enum DigestKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
