package app.crypto;

public enum Context2 {
    FIRST,
    SECOND,
    THIRD,
    DEFAULT,
    INSTANCE_DEFAULT,
    INSTANCE;
}
