package app.crypto;

/**
 * How the card of an enrollment request was entered (SpecConverter maps a card request's key type to one of these).
 */
public enum CardInputMethod {
    KIND_A,
    KIND_B,
    KIND_C,
    KIND_D
}
