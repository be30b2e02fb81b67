package app.crypto;

/**
 * Gives the error for a session key that is missing (ConfigReader's; its member goes under a hidden name).
 */
public enum KeyErrors {
    INSTANCE
}
