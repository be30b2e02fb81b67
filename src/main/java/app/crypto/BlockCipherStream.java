package app.crypto;

import org.bouncycastle.crypto.ExtendedDigest;

/**
 * HMAC (RFC 2104) over the tree's Digest; its key comes as a ByteChunk.
 */
public class BlockCipherStream implements BlockCipher5 {
    private static final byte IPAD = (byte) 0x36;
    private static final byte OPAD = (byte) 0x5C;

    private final Digest digest;
    private final int blockLength;
    private final byte[] inputPad;
    private final byte[] outputPad;

    public BlockCipherStream(Digest digest) {
        this.digest = digest;
        this.blockLength = digest instanceof ExtendedDigest ? ((ExtendedDigest) digest).getByteLength() : 64;
        this.inputPad = new byte[blockLength];
        this.outputPad = new byte[blockLength];
    }

    @Override
    public void init(CipherOption params) throws IllegalArgumentException {
        if (!(params instanceof ByteChunk)) {
            throw new IllegalArgumentException("MAC key required");
        }
        byte[] key = ((ByteChunk) params).getData();
        digest.reset();
        byte[] k = key;
        if (k.length > blockLength) {
            k = new byte[digest.getDigestSize()];
            digest.updateBlock(key, 0, key.length);
            digest.doFinal(k, 0);
        }
        for (int i = 0; i < blockLength; i++) {
            byte b = i < k.length ? k[i] : 0;
            inputPad[i] = (byte) (b ^ IPAD);
            outputPad[i] = (byte) (b ^ OPAD);
        }
        digest.updateBlock(inputPad, 0, blockLength);
    }

    @Override
    public String getAlgorithm() {
        return digest.getAlgorithmName() + "/HMAC";
    }

    @Override
    public int getOutputSize() {
        return digest.getDigestSize();
    }

    @Override
    public int processBlock(byte[] out, int outOff) throws CipherException3, IllegalStateException {
        byte[] inner = new byte[digest.getDigestSize()];
        digest.doFinal(inner, 0);
        digest.updateBlock(outputPad, 0, blockLength);
        digest.updateBlock(inner, 0, inner.length);
        int len = digest.doFinal(out, outOff);
        digest.updateBlock(inputPad, 0, blockLength);
        return len;
    }

    @Override
    public void reset() {
        digest.reset();
        digest.updateBlock(inputPad, 0, blockLength);
    }

    @Override
    public void writeByte(byte in) throws IllegalStateException {
        digest.updateByte(in);
    }

    @Override
    public void writeBytes(byte[] in, int inOff, int len) throws CipherException3, IllegalStateException {
        digest.updateBlock(in, inOff, len);
    }
}
