package app.crypto;

public enum Flags {
    SKIP,
    DIRECT;
}
