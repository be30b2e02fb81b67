package app.crypto;

public enum CipherMode {
    ENCRYPT,
    DECRYPT
}
