package app.crypto;

/**
 * Tags of the data objects whose values ValueTable and ConfigReader read. The tree gives none of their tag numbers, so
 * the constants that the files name carry none.
 */
public enum ByteCodec implements Signer {
    instance,
    COUNTER_FIELD,
    STATUS_FIELD,
    FLAGS_FIELD,
    SETTINGS_FIELD,
    NODE_VALUE;

    private final byte[] tag;

    ByteCodec(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
