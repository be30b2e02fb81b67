package app.crypto;

public enum KeyQuery {
    INSTANCE;
}
