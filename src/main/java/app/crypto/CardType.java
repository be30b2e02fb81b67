package app.crypto;

public enum CardType {
    DEFAULT,
    DEFAULT_TYPE,
    UNKNOWN,
    TYPE_A,
    TYPE_B,
    TYPE_C,
    TYPE_D,
    TYPE_E;
}
