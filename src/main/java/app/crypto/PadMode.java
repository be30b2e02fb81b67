package app.crypto;

public enum PadMode {
    INSTANCE;
}
