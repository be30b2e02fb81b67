package app.crypto;

/**
 * The padding algorithm of a key application (its constants are numbered in the tree).
 */
public enum PaddingAlgorithm {
    ALG_1,
    ALG_2
}
