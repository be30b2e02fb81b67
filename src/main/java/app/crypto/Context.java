package app.crypto;

public enum Context {
    NONE;
}
