package app.crypto;

public enum MaskBits {
    ENABLED;
}
