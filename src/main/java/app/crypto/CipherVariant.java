package app.crypto;

public enum CipherVariant {
    NONE;
}
