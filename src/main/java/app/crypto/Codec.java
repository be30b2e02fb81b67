package app.crypto;

/**
 * Tags of the primitive data objects that TlvDecoder registers. The tree gives none of their tag numbers, so
 * the constants that the files name carry none.
 */
public enum Codec implements Signer, ItemKey, DataSelector {
    defaultCodec,
    CODEC_1,
    CODEC_2,
    CODEC_3,
    CODEC_4,
    CODEC_5,
    CODEC_6,
    CODEC_7,
    CODEC_8,
    CODEC_INPUT,
    CODEC_KEY,
    CODEC_KEY2,
    CODEC_MAC,
    CODEC_SELECT,
    CODEC_SELECT2,
    CODEC_DATA,
    CODEC_SIG,
    CODEC_TAG;

    private final byte[] tag;

    Codec(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
