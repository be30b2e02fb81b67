/*
 * Makes a random symmetric key of the given size and wraps it as a Base64KeyBlob. generate passes
 * a null random to ByteUtils.fillRandom.
 */
package app.crypto;

import java.security.SecureRandom;

/**
 * Key services
 */
public class SymmetricKeys {
    public static Base64KeyBlob generate(int keySize) {
        return generateWithRandom(keySize, null);
    }

    public static Base64KeyBlob generateWithRandom(int keySize, SecureRandom random) {
        byte[] keyBytes = ByteUtils.fillRandom(ByteUtils.newKeyBytes(keySize), random);
        return new Base64KeyBlob(new SymmetricKey(keyBytes));
    }
}
