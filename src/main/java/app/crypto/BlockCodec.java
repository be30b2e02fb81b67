package app.crypto;

/**
 * The tag of the card's block data object that a secure session selects (SecureSessionProcessor). The tree gives
 * no tag number for it, so the constant that the file names carries none.
 */
public enum BlockCodec implements Signer, DataSelector {
    BLOCK_CODEC;

    private final byte[] tag;

    BlockCodec(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
