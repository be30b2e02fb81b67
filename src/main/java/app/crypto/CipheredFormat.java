package app.crypto;

public enum CipheredFormat {
    DEFAULT;
}
