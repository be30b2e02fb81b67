package app.crypto;

/**
 * A card's data as a session's CardInfo gives it; its bytes are reached under a hidden name.
 */
public class CardData {
}
