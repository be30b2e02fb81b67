package app.crypto;

public enum TagKey {
    NAME,
    VALUE,
    AMOUNT,
    BACKOFF_TAG,
    TIMEOUT_TAG,
    SESSION_TAG,
    ROOT_KEY,
    FLAG_A,
    FLAG_C,
    FLAG_D,
    FLAG_E,
    FLAG_F,
    FLAG_H,
    PREFIX,
    HEAD,
    BODY,
    OFFSET;
}
