package app.crypto;

/**
 * Flags of the terminal's command data (ConfigReader). The tree gives none of their bit positions, so
 * the constants that the files name carry none.
 */
public enum ApduFlag implements ByteTag {
    FLAG_D,
    FLAG_L
}
