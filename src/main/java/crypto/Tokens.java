package crypto;

public enum Tokens {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH;
}
