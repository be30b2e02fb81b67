package app.crypto;

/**
 * The descriptor of a card request (CardRequest).
 */
public interface Descriptor {
}
