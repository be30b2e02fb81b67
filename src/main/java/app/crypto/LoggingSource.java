package app.crypto;

import org.bouncycastle.crypto.digests.SHA1Digest;

/**
 * The message digest of the provider factory's ciphers (the IES key derivation and MAC, the composite source):
 * BouncyCastle's SHA-1 under the tree's Digest interface, as BouncyCastle's own IES ciphers take it.
 */
public class LoggingSource extends SHA1Digest implements Digest {

    @Override
    public void updateByte(byte in) {
        update(in);
    }

    @Override
    public void updateBlock(byte[] in, int inOff, int len) {
        update(in, inOff, len);
    }
}
