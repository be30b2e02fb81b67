package app.crypto;

/**
 * The kinds of key a card request names.
 */
public enum KeyType {
    KEY_TYPE_A,
    KEY_TYPE_B,
    KEY_TYPE_C,
    KEY_TYPE_D
}
