package app.crypto;

/**
 * An extra of a card request (CardRequest).
 */
public interface Extra {
}
