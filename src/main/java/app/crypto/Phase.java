package app.crypto;

public enum Phase {
    LOCKED;
}
