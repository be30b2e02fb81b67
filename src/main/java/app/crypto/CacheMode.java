package app.crypto;

public enum CacheMode {
    DEFAULT;
}
