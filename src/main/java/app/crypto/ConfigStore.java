package app.crypto;

public enum ConfigStore {
    FIRST,
    THIRD,
    SECOND;
}
