package app.crypto;

/**
 * Tags of the stored blocks DeltaTable.encodeSelected picks. The tree gives none of their tag numbers, so
 * the constants that the files name carry none.
 */
public enum StorageTag implements Signer {
    EIR_BLOCK_OF_STORAGE;

    private final byte[] tag;

    StorageTag(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
