package app.crypto;

public enum CardIdentity {
    INSTANCE,
    MODE_DEFAULT,
    NONE;
}
