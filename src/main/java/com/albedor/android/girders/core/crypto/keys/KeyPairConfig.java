package com.albedor.android.girders.core.crypto.keys;

/**
 * What kind of key pair a KeyPairCreator makes.
 */
public class KeyPairConfig
{
    private final String algorithm;
    private final String randomAlgorithm;
    private final int keySize;

    /**
     * @param algorithm       key pair algorithm, e.g. "RSA"
     * @param randomAlgorithm algorithm of the SecureRandom, e.g. "SHA1PRNG"
     * @param keySize         key size in bits
     */
    public KeyPairConfig(final String algorithm, final String randomAlgorithm, final int keySize)
    {
        this.algorithm = algorithm;
        this.randomAlgorithm = randomAlgorithm;
        this.keySize = keySize;
    }

    public String getAlgorithm()
    {
        return algorithm;
    }

    public String getRandomAlgorithm()
    {
        return randomAlgorithm;
    }

    public int getKeySize()
    {
        return keySize;
    }
}
