package app.crypto;

/**
 * Flags of the card's algorithm data (ConfigReader's getAlgorithm). The tree gives none of their bit
 * positions, so the constants that the files name carry none.
 */
public enum IntegrityFlag implements ByteTag {
    FLAG_A,
    FLAG_G
}
