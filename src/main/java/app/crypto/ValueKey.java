package app.crypto;

public enum ValueKey {
    NONE;
}
