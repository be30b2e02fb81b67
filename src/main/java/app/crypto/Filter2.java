package app.crypto;

/**
 * Tags of the data object lists (EntryTree). The tree gives none of their tag numbers, so the constant that
 * SecureSessionProcessor names carries none.
 */
public enum Filter2 implements Signer {
    FILTER_DEFAULT;

    private final byte[] tag;

    Filter2(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
