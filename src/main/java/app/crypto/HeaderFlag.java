package app.crypto;

/**
 * Flags of the card's secret key data (ConfigReader's getSecretKeyBytes, a session plan's left tokens). The tree gives none of their bit
 * positions, so the constants that the files name carry none.
 */
public enum HeaderFlag implements Flag {
    FLAG,
    FLAG_C,
    FLAG_F
}
