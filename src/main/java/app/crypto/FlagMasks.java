package app.crypto;

public enum FlagMasks {
    ALLOWED,
    ENABLED,
    VISIBLE,
    REQUIRED,
    HIDDEN;
}
