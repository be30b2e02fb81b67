package app.crypto;

public enum Payloads {
    EMPTY;
}
