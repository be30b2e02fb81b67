package app.crypto;

/**
 * The paddings a card request names.
 */
public enum Padding {
    PADDING_A,
    PADDING_B,
    PADDING_C,
    PADDING_D,
    PADDING_E
}
