package app.crypto;

/**
 * The secondary mode of a ModePair.
 */
public enum SecondaryCode {
    FIRST,
    SECOND
}
