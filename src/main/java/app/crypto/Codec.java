package app.crypto;

public enum Codec {
    CODEC_1,
    CODEC_2,
    CODEC_3,
    CODEC_4,
    CODEC_5,
    CODEC_6,
    CODEC_7,
    CODEC_8,
    DEFAULT,
    CODEC_INPUT,
    CODEC_KEY,
    CODEC_KEY2,
    CODEC_MAC,
    CODEC_SELECT,
    CODEC_SELECT2;
}
