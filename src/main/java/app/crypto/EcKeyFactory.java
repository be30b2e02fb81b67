package app.crypto;

import java.security.KeyPair;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECParameterSpec;

/**
 *
 * Creates elliptic curve keys that contain private keys.
 *
 */
public class EcKeyFactory {

    /**
     * Generate a new wrapped elliptic curve private key.
     *
     * @param ecSpec
     *            The elliptic curve.
     * @param providerName
     *            The JCA provider.
     * @param random
     *            Random number generator.
     * @return The new key.
     * @throws CryptoException
     *             If a cryptography error occurs.
     */
    public static EcKeyPairHolder generateEcKeyWithRandom(final ECParameterSpec ecSpec, final String providerName, final SecureRandom random)
            throws CryptoException {

        final EcKeyGenerator generator = new EcKeyGenerator(providerName, random);

        final KeyPair keyPair = generator.generateKeyPair(ecSpec);

        final PublicKey publicKey = keyPair.getPublic();

        EcKeyPairHolder key = (EcKeyPairHolder) KeyWrapperFactory.wrapper.wrapPublicKey(publicKey);

        key.setPrivateKey(keyPair.getPrivate());

        return key;
    }


    /**
     * Generate a new wrapped elliptic curve private key.
     *
     * @param ecSpec
     *            The elliptic curve.
     * @return The new key.
     * @throws CryptoException
     *             If key generation fails.
     */
    public static EcKeyPairHolder generateEcKey(final ECParameterSpec ecSpec) throws CryptoException {
        return generateEcKeyWithRandom(ecSpec, null, null);
    }

}
