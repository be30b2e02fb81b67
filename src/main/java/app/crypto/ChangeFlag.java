package app.crypto;

public enum ChangeFlag {
    INSTANCE;
}
