package app.crypto;

/**
 * The padding mode that a key application request names (its constants are numbered in the tree).
 */
public enum PaddingMode {
    MODE_1,
    MODE_2
}
