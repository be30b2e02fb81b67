package app.crypto;

public enum AesAlgorithms {
    TRANSFORMATION;
}
