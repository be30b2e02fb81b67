package app.crypto;

/**
 * Tags of the data objects that a TagValueSet reads from its context and writes to its deltas (requirement mask,
 * attribute, flag bits, counter window). The tree gives none of their tag numbers, so the constants that the files
 * name carry none.
 */
public enum CodecSupport implements Signer {
    CODEC_B,
    CODEC_C,
    CODEC_D,
    CODEC_E;

    private final byte[] tag;

    CodecSupport(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
