package app.crypto;

/**
 * The digest algorithm of a key application (its constants are numbered in the tree).
 */
public enum DigestAlgorithm {
    ALG_1,
    ALG_2
}
