package app.crypto;

public enum AuthKind {
    PRIMARY,
    SECONDARY;
}
