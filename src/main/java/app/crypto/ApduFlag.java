package app.crypto;

public enum ApduFlag {
    FLAG_D,
    FLAG_L;
}
