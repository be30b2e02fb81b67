package app.crypto;

import java.security.SecureRandom;

/**
 * The JCA providers and the random source that a crypto operation uses. A null provider or random
 * source means the platform default.
 */
public class CryptoContext {

    private final Params encryptParams = new Params();
    private final Params decryptParams = new Params();
    private SecureRandom random;

    public Params getEncryptParams() {
        return encryptParams;
    }

    public Params getDecryptParams() {
        return decryptParams;
    }

    public SecureRandom getRandom() {
        return random;
    }

    /**
     * The provider names for one kind of operation: the signature provider and the cipher provider.
     */
    public static class Params {
        private String provider;
        private String algorithm;

        public String getProvider() {
            return provider;
        }

        public String getAlgorithm() {
            return algorithm;
        }
    }
}
