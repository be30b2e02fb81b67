package app.crypto;

public enum AuthMethod {
    ONE,
    TWO,
    THREE,
    FOUR;
}
