package app.crypto;

public enum DigestAlgorithm {
    ALGO_A,
    ALGO_B;
}
