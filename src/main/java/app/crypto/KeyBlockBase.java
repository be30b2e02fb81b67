package app.crypto;

/**
 * A key block: the key identifiers, the key bits and the key's length in bits.
 */
public class KeyBlockBase {
    protected final byte[] ids;
    protected final byte[] bits;
    protected final int bitLength;

    public KeyBlockBase(byte[] ids, byte[] bits, int bitLength) {
        this.ids = ids;
        this.bits = bits;
        this.bitLength = bitLength;
    }
}
