package app.crypto;

/**
 * The scope of a card of the wallet.
 */
public enum CardScope {
    PLACEHOLDER
}
