package app.crypto;

public enum Scope {
    DEFAULT,
    PLACEHOLDER;
}
