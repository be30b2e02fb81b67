package app.crypto;

public enum AppFlags {
    FLAG_A,
    FLAG_H,
    FLAG_C,
    FLAG_D,
    FLAG_E,
    FLAG_F;
}
