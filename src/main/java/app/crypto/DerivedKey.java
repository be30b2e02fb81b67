package app.crypto;

import java.util.Arrays;

/**
 * Key bytes derived from input data and key parameters.
 */
public class DerivedKey {
    private final byte[] keyBytes;

    public DerivedKey(byte[] keyBytes) {
        this.keyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
    }

    public byte[] getKeyBytes() {
        return Arrays.copyOf(keyBytes, keyBytes.length);
    }
}
