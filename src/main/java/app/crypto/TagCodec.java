package app.crypto;

public enum TagCodec {
    DEFAULT;
}
