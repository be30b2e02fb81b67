package app.crypto;

/**
 * A step of a card request or pipeline (CardRequest, Pipeline).
 */
public interface Step {
}
