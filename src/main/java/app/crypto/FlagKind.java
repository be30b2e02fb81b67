package app.crypto;

/**
 * The flags that FlagMapper packs into one byte (ChangeSet is the security check kind).
 */
public enum FlagKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH
}
