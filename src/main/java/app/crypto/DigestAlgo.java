package app.crypto;

public enum DigestAlgo {
    INSTANCE;
}
