package app.crypto;

public enum ResultType {
    KEY_ERROR;
}
