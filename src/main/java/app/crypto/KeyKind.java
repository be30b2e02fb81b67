package app.crypto;

/**
 * The kinds of key whose aliases an AliasResolver gives.
 */
public enum KeyKind {
    FIRST,
    SECOND,
    THIRD
}
