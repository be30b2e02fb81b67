package app.crypto;

public enum CipherEngine2 {
    FLAG_ENGINE,
    RULE_ENGINE,
    ERROR_ENGINE,
    CIPHER_DEFAULT,
    CIPHER_ALT,
    DEFAULT,
    ACTIVE;
}
