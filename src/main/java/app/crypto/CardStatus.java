package app.crypto;

/**
 * A token's status, as the server names it (CardInfo's and TokenizedCard's); RequestConverter maps it to the stored
 * token's AuthMethod.
 */
public enum CardStatus {
    KIND_1,
    KIND_2,
    KIND_3,
    KIND_4
}
