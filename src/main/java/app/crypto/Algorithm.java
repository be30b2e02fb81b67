package app.crypto;

public enum Algorithm {
    PRIMARY,
    SECONDARY;
}
