package app.crypto;

public enum Filter2 {
    FILTER_DEFAULT;
}
