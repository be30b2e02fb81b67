package app.crypto;

/**
 * Tags of the data object lists (EntryTree). The tree gives none of their tag numbers, so none is listed here.
 */
public enum Filter2 implements Signer {
    ;

    private final byte[] tag;

    Filter2(byte... tag) {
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
