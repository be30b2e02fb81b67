package app.crypto;

public enum BitValue {
    ONE,
    TWO,
    FOUR,
    EIGHT,
    SIXTEEN,
    ZERO;
}
