package app.crypto;

/**
 * Tags of the entries DeltaTable.encodeSelected picks. The tree gives none of their tag numbers, so
 * the constants that the files name carry none.
 */
public enum TagGroup implements Signer {
    EIR_ALGORITHM,
    PARAM_FILTER_ID;

    private final byte[] tag;

    TagGroup(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
