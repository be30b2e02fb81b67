package app.crypto;

/**
 * Tags of the card's block data objects (SecureSessionProcessor's, SyncRequestBuilder's). The tree gives none of
 * their tag numbers, so the constants that the files name carry none.
 */
public enum BlockCodec implements Signer, DataSelector {
    BLOCK_CODEC,
    CODEC_A,
    CODEC_B;

    private final byte[] tag;

    BlockCodec(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
