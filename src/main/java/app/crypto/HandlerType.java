package app.crypto;

public enum HandlerType {
    FIRST,
    SECOND,
    THIRD,
    HANDLER_A,
    HANDLER_B;
}
