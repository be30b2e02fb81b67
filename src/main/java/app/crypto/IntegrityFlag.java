package app.crypto;

public enum IntegrityFlag {
    FLAG_A,
    FLAG_G;
}
