package app.crypto;

public enum ModeFlag {
    SECURE_FLAG,
    MAC_MODE;
}
