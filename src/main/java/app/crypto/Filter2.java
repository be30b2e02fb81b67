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
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
