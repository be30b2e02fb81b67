package app.crypto;

public enum Profile {
    NONE;
}
