package app.crypto;

/**
 * The padding of a session's plaintext block (ConfigReader hands it to KeyWrapper).
 */
public enum PadMode {
    INSTANCE
}
