package app.crypto;

public enum PlatformType2 {
    DEFAULT;
}
