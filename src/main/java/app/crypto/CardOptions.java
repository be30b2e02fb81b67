package app.crypto;

/**
 * The options of a card request (CardRequest; Options names other types elsewhere).
 */
public interface CardOptions {
}
