package app.crypto;

public enum FlagBits {
    FLAG_I;
}
