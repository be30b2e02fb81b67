package app.crypto;

import java.security.SecureRandom;

/**
 * Key services
 */
public class SymmetricKeys {
    public static KeyHolder generate(int keySize) {
        return generateWithRandom(keySize, null);
    }

    public static KeyHolder generateWithRandom(int keySize, SecureRandom random) {
        byte[] keyBytes = ByteUtils.fillRandom(ByteUtils.newKeyBytes(keySize), random);
        return new KeyHolder(new SymmetricKey(keyBytes));
    }
}
