package app.crypto;

/**
 * The checks a command runs on its request; each file names the ones it sets.
 */
public enum CipherEngine2 {
    DEFAULT,
    ACTIVE,
    ENGINE_A,
    ENGINE_B,
    ENGINE_C,
    CIPHER_DEFAULT,
    CIPHER_ALT,
    FLAG_ENGINE,
    RULE_ENGINE,
    ERROR_ENGINE,
    engine,
    secondaryEngine,
    otherEngine,
    all,
    errorMessage
}
