package app.crypto;

public enum SecondaryCode {
    FIRST,
    SECOND;
}
