package app.crypto;

import org.bouncycastle.util.Pack;

/**
 * Base of the counter-mode digest key derivations: the digest and the value the counter starts at. Each block of
 * output is the digest of the shared secret, the four-byte counter and the derivation vector (ISO 18033-2 KDF2 where
 * the counter starts at 1).
 */
public class BaseChunk implements ByteReader {
    private final int counterStart;
    private final Digest digest;

    private byte[] shared;
    private byte[] iv;

    protected BaseChunk(int counterStart, Digest digest) {
        this.counterStart = counterStart;
        this.digest = digest;
    }

    @Override
    public void setListener(CipherParameters listener) {
        if (!(listener instanceof KdfParameters)) {
            throw new IllegalArgumentException("KDF parameters required");
        }
        KdfParameters params = (KdfParameters) listener;
        shared = params.getSharedSecret();
        iv = params.getIv();
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws ApiException, IllegalArgumentException {
        if (buffer.length - len < off) {
            throw new IllegalArgumentException("output buffer too small");
        }
        int outLen = digest.getDigestSize();
        int blocks = (int) (((long) len + outLen - 1) / outLen);
        byte[] block = new byte[outLen];
        byte[] counter = new byte[4];
        Pack.intToBigEndian(counterStart, counter, 0);
        int counterBase = counterStart & ~0xFF;
        int left = len;
        for (int i = 0; i < blocks; i++) {
            digest.updateBlock(shared, 0, shared.length);
            digest.updateBlock(counter, 0, counter.length);
            if (iv != null) {
                digest.updateBlock(iv, 0, iv.length);
            }
            digest.doFinal(block, 0);
            int n = Math.min(left, outLen);
            System.arraycopy(block, 0, buffer, off, n);
            off += n;
            left -= n;
            if (++counter[3] == 0) {
                counterBase += 0x100;
                Pack.intToBigEndian(counterBase, counter, 0);
            }
        }
        digest.reset();
        return len;
    }
}
