package app.crypto;

/**
 * The scheme of a card request (CardRequest).
 */
public interface Scheme {
}
