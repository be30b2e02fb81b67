package app.crypto;

/**
 * The kind of a card art image.
 */
public enum Mode {
    DIGITAL_CARD,
    SYMBOL
}
