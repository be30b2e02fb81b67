package app.crypto;

public enum TextEncodings {
    DEFAULT_CHARSET;
}
