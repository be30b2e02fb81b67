package app.crypto;

/**
 * The kind of card a notification's payload is about (CardListConverter maps it to a CardType).
 */
public enum PropertyType {
    TYPE_1,
    TYPE_2,
    TYPE_3,
    TYPE_4,
    TYPE_5
}
