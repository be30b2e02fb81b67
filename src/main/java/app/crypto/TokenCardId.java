package app.crypto;

/**
 * The id of a digital card of the wallet.
 */
public interface TokenCardId {
    String getValue();
}
