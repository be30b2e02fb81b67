package app.crypto;

public enum CompressionMethod {
    NONE,
    DEFAULT;
}
