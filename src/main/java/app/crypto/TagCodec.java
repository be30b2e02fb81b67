package app.crypto;

/**
 * The tag of the version data object that a TagValueSet keeps in its deltas. The tree gives no tag number for it, so
 * the constant that the files name carries none.
 */
public enum TagCodec implements Signer {
    DEFAULT;

    private final byte[] tag;

    TagCodec(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
