package app.crypto;

public enum Level {
    ERROR;
}
