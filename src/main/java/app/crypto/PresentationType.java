package app.crypto;

/**
 * How a requested token is to be presented (SpecConverter maps a card request's digest to one of these).
 */
public enum PresentationType {
    ALGO_A,
    ALGO_B
}
