package app.crypto;

public enum PaddingMode {
    MODE_1,
    MODE_2;
}
