package app.crypto;

public enum CodecFactory {
    FLAG_CODEC,
    CATEGORY_CODEC;
}
