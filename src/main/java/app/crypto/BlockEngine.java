package app.crypto;

/**
 * A buffered block cipher with PKCS#7 padding: whole blocks go through the cipher as they fill, the last one is
 * padded on encryption and its padding checked and removed on decryption.
 */
public class BlockEngine implements StreamBuffer {
    private final BlockCipher2 cipher;
    private final byte[] buf;
    private int bufOff;
    private boolean forEncryption;

    public BlockEngine(BlockCipher2 cipher) {
        this.cipher = cipher;
        this.buf = new byte[cipher.getBlockSize()];
    }

    @Override
    public BlockCipher2 getBlockCipher() {
        return cipher;
    }

    @Override
    public void init(boolean forEncryption, CipherOption params) {
        this.forEncryption = forEncryption;
        bufOff = 0;
        cipher.init(forEncryption, params);
    }

    @Override
    public int getOutputSize(int len) {
        int total = len + bufOff;
        int leftOver = total % buf.length;
        if (leftOver == 0) {
            return forEncryption ? total + buf.length : total;
        }
        return total - leftOver + buf.length;
    }

    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) {
        int resultLen = 0;
        while (len > 0) {
            // on decryption the last full block stays buffered: it holds the padding
            if (bufOff == buf.length) {
                resultLen += cipher.processBlock(buf, 0, out, outOff + resultLen);
                bufOff = 0;
            }
            int n = Math.min(len, buf.length - bufOff);
            System.arraycopy(in, inOff, buf, bufOff, n);
            bufOff += n;
            inOff += n;
            len -= n;
        }
        return resultLen;
    }

    @Override
    public int doFinal(byte[] out, int outOff) throws CipherException3 {
        int blockSize = buf.length;
        int resultLen = 0;
        try {
            if (forEncryption) {
                if (bufOff == blockSize) {
                    resultLen = cipher.processBlock(buf, 0, out, outOff);
                    bufOff = 0;
                }
                byte pad = (byte) (blockSize - bufOff);
                while (bufOff < blockSize) {
                    buf[bufOff++] = pad;
                }
                resultLen += cipher.processBlock(buf, 0, out, outOff + resultLen);
            } else {
                if (bufOff != blockSize) {
                    throw new CipherException3("last block incomplete in decryption");
                }
                byte[] block = new byte[blockSize];
                cipher.processBlock(buf, 0, block, 0);
                int count = block[blockSize - 1] & 0xff;
                boolean bad = count < 1 || count > blockSize;
                for (int i = blockSize - Math.max(1, Math.min(count, blockSize)); i < blockSize; i++) {
                    bad |= block[i] != (byte) count;
                }
                if (bad) {
                    throw new CipherException3("pad block corrupted");
                }
                resultLen = blockSize - count;
                System.arraycopy(block, 0, out, outOff, resultLen);
            }
            return resultLen;
        } finally {
            bufOff = 0;
        }
    }
}
