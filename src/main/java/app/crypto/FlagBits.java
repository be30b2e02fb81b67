package app.crypto;

/**
 * Flags of a session's settings (ConfigReader's getSetting, SyncRequestBuilder's routing). The tree gives none of their bit positions, so
 * the constants that the files name carry none.
 */
public enum FlagBits implements Routable {
    FLAG_I,
    MODE_A,
    MODE_B
}
