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
    public Operand createFrom(byte[] bytes) {
        return new ByteArrayValue(this, bytes);
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }

    @Override
    public FixedLengthBytes getItem(int length) {
        return new FixedLengthBytes(this, length);
    }

    @Override
    public int getCount() {
        return tag.length;
    }

    @Override
    public int getSize() {
        return ByteArrays3.toInt(tag);
    }
}
