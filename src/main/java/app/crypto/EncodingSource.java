package app.crypto;

/**
 * Cipher block chaining (CBC) over a block cipher: its IV comes with the key in a ByteSlice (zeros where the key comes
 * alone).
 */
public class EncodingSource extends BlockCipher2 {
    private final BlockCipher2 cipher;
    private final int blockSize;
    private final byte[] iv;
    private final byte[] chain;
    private boolean encrypting;

    public EncodingSource(BlockCipher2 cipher) {
        this.cipher = cipher;
        this.blockSize = cipher.getBlockSize();
        this.iv = new byte[blockSize];
        this.chain = new byte[blockSize];
    }

    @Override
    public void init(boolean encrypting, CipherOption params) {
        this.encrypting = encrypting;
        CipherOption key = params;
        java.util.Arrays.fill(iv, (byte) 0);
        if (params instanceof ByteSlice) {
            byte[] given = ((ByteSlice) params).toByteArray();
            if (given.length != blockSize) {
                throw new IllegalArgumentException("initialisation vector must be the same length as block size");
            }
            System.arraycopy(given, 0, iv, 0, blockSize);
            key = ((ByteSlice) params).nextSource();
        }
        reset();
        cipher.init(encrypting, key);
    }

    @Override
    public String getAlgorithmName() {
        // the DES engine's constructor asks for the name before this one has its cipher
        return cipher == null ? super.getAlgorithmName() : cipher.getAlgorithmName() + "/CBC";
    }

    @Override
    public int getBlockSize() {
        return blockSize;
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        if (inOff + blockSize > in.length) {
            throw new CipherException3("input buffer too short");
        }
        if (encrypting) {
            for (int i = 0; i < blockSize; i++) {
                chain[i] ^= in[inOff + i];
            }
            int len = cipher.processBlock(chain, 0, out, outOff);
            System.arraycopy(out, outOff, chain, 0, blockSize);
            return len;
        }
        byte[] next = new byte[blockSize];
        System.arraycopy(in, inOff, next, 0, blockSize);
        int len = cipher.processBlock(in, inOff, out, outOff);
        for (int i = 0; i < blockSize; i++) {
            out[outOff + i] ^= chain[i];
        }
        System.arraycopy(next, 0, chain, 0, blockSize);
        return len;
    }

    @Override
    public void reset() {
        System.arraycopy(iv, 0, chain, 0, blockSize);
        cipher.reset();
    }
}
