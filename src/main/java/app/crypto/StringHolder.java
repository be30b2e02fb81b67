package app.crypto;

public enum StringHolder {
    SECOND,
    FIRST,
    THIRD;
}
