package app.crypto;

public enum CodecSupport {
    CODEC_E,
    CODEC_C,
    CODEC_D,
    CODEC_B;
}
