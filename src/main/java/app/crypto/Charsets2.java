package app.crypto;

public enum Charsets2 {
    UNKNOWN,
    CONTEXT_ERROR,
    PAYLOAD_ERROR,
    INVALID_SESSION,
    NOT_FOUND,
    KEY_ERROR;
}
