package app.crypto;

import java.security.SecureRandom;

import org.bouncycastle.util.Arrays;

/**
 * OAEP padding over an RSA block cipher (RFC 8017, 7.1), with MGF1 over the same digest and an empty label.
 */
public class CompositeSource implements Transformer2 {
    private final Transformer2 engine;
    private final Digest digest;
    private final byte[] labelHash;
    private final SecureRandom random = new SecureRandom();
    private boolean forEncryption;

    public CompositeSource(Transformer2 engine, Digest digest) {
        this.engine = engine;
        this.digest = digest;
        this.labelHash = new byte[digest.getDigestSize()];
        digest.reset();
        digest.doFinal(labelHash, 0);
    }

    @Override
    public void configure(boolean forEncryption, CipherOption options) {
        engine.configure(forEncryption, options);
        this.forEncryption = forEncryption;
    }

    @Override
    public int getBlockSize() {
        int base = engine.getBlockSize();
        return forEncryption ? base - 1 - 2 * labelHash.length : base;
    }

    @Override
    public int getOffset() {
        int base = engine.getOffset();
        return forEncryption ? base : base - 1 - 2 * labelHash.length;
    }

    @Override
    public byte[] transform(byte[] in, int inOff, int inLen) throws CryptoException3 {
        return forEncryption ? encodeBlock(in, inOff, inLen) : decodeBlock(in, inOff, inLen);
    }

    private byte[] encodeBlock(byte[] in, int inOff, int inLen) throws CryptoException3 {
        if (inLen > getBlockSize()) {
            throw new IllegalArgumentException("input data too long");
        }
        int hLen = labelHash.length;
        // seed || DB, where DB = lHash || PS || 0x01 || M; the leading zero of EM is the RSA block's
        byte[] block = new byte[getBlockSize() + 1 + 2 * hLen];
        System.arraycopy(in, inOff, block, block.length - inLen, inLen);
        block[block.length - inLen - 1] = 0x01;
        System.arraycopy(labelHash, 0, block, hLen, hLen);
        byte[] seed = new byte[hLen];
        random.nextBytes(seed);
        xor(block, hLen, mgf1(seed, 0, hLen, block.length - hLen));
        System.arraycopy(seed, 0, block, 0, hLen);
        xor(block, 0, mgf1(block, hLen, block.length - hLen, hLen));
        return engine.transform(block, 0, block.length);
    }

    private byte[] decodeBlock(byte[] in, int inOff, int inLen) throws CryptoException3 {
        int hLen = labelHash.length;
        byte[] data = engine.transform(in, inOff, inLen);
        byte[] block = new byte[engine.getOffset()];
        boolean wrong = block.length < 2 * hLen + 1 || data.length > block.length;
        System.arraycopy(data, 0, block, block.length - Math.min(data.length, block.length),
                Math.min(data.length, block.length));
        xor(block, 0, mgf1(block, hLen, block.length - hLen, hLen));
        xor(block, hLen, mgf1(block, 0, hLen, block.length - hLen));
        wrong |= !Arrays.constantTimeAreEqual(hLen, labelHash, 0, block, hLen);
        int start = -1;
        for (int i = 2 * hLen; i < block.length; i++) {
            if (block[i] != 0) {
                start = i;
                break;
            }
        }
        wrong |= start < 0 || block[start] != 0x01;
        if (wrong) {
            Arrays.fill(block, (byte) 0);
            throw new CryptoException3("data wrong");
        }
        return Arrays.copyOfRange(block, start + 1, block.length);
    }

    private static void xor(byte[] target, int off, byte[] mask) {
        for (int i = 0; i < mask.length; i++) {
            target[off + i] ^= mask[i];
        }
    }

    /** MGF1 (RFC 8017, B.2.1) of the seed, length bytes. */
    private byte[] mgf1(byte[] z, int zOff, int zLen, int length) {
        byte[] mask = new byte[length];
        byte[] hash = new byte[labelHash.length];
        byte[] counter = new byte[4];
        digest.reset();
        for (int done = 0, c = 0; done < length; c++, done += hash.length) {
            counter[0] = (byte) (c >>> 24);
            counter[1] = (byte) (c >>> 16);
            counter[2] = (byte) (c >>> 8);
            counter[3] = (byte) c;
            digest.updateBlock(z, zOff, zLen);
            digest.updateBlock(counter, 0, 4);
            digest.doFinal(hash, 0);
            System.arraycopy(hash, 0, mask, done, Math.min(hash.length, length - done));
        }
        return mask;
    }
}
