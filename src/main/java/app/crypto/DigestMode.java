package app.crypto;

/**
 * The digest mode that a key application request names (its constants are numbered in the tree).
 */
public enum DigestMode {
    MODE_1,
    MODE_2
}
