package app.crypto;

public enum PrimitiveTag {
    PATTERN,
    CODEC,
    LIST,
    SEQUENCE;
}
