package app.crypto;

public enum ReasonCode {
    PRIMARY,
    SECONDARY;
}
