package app.crypto;

import java.util.Arrays;

import javax.crypto.SecretKey;

/**
 * Raw key bytes for a MAC; unlike SecretKeySpec it also takes an empty key.
 */
public class MacKey implements SecretKey {
    private final byte[] keyBytes;

    public MacKey(byte[] keyBytes) {
        this.keyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
    }

    @Override
    public String getAlgorithm() {
        return "RAW";
    }

    @Override
    public String getFormat() {
        return "RAW";
    }

    @Override
    public byte[] getEncoded() {
        return Arrays.copyOf(keyBytes, keyBytes.length);
    }
}
