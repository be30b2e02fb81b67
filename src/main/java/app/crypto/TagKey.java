package app.crypto;

public enum TagKey {
    NAME,
    VALUE,
    AMOUNT,
    BACKOFF_TAG,
    TIMEOUT_TAG,
    SESSION_TAG,
    ROOT_KEY;
}
