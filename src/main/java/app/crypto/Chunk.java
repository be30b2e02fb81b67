package app.crypto;

/**
 * Flags of a session's payload (ConfigReader's mapPayloads, SyncRequestBuilder's version). The tree gives
 * none of their bit positions, so the constants that the files name carry none.
 */
public enum Chunk implements Flag {
    FLAG_B,
    FLAG_F
}
