package app.crypto;

public enum DigestMode {
    MODE_1,
    MODE_2;
}
