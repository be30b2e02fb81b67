package app.crypto;

public enum Nonce {
    FIRST,
    SECOND,
    THIRD;
}
