package crypto;

/**
 * The cipher settings the key wrapping uses: RSA with PKCS#1 padding to wrap, AES for the wrapped secret key.
 */
public final class CryptoConfig {

    private CryptoConfig() {
    }

    public enum CipherSettings {
        rsa("RSA/ECB/PKCS1Padding"),
        aes("AES");

        private final String algorithm;

        CipherSettings(String algorithm) {
            this.algorithm = algorithm;
        }

        public String getAlgorithm() {
            return algorithm;
        }
    }
}
