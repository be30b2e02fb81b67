package app.crypto;

public enum SecurityType {
    DEFAULT;
}
