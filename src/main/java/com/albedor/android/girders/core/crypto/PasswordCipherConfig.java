package com.albedor.android.girders.core.crypto;

/**
 * The algorithms and sizes a PasswordCipher works with.
 */
public class PasswordCipherConfig
{
    private final String keyAlgorithm;
    private final String cipherTransformation;
    private final String keyFactoryAlgorithm;
    private final int keyLength;
    private final int iterationCount;
    private final int saltLength;

    /**
     * @param keyAlgorithm         algorithm of the key, e.g. "AES"
     * @param cipherTransformation transformation of the cipher, e.g. "AES/CBC/PKCS5Padding"
     * @param keyFactoryAlgorithm  password based key derivation, e.g. "PBEWITHSHAAND256BITAES-CBC-BC"
     * @param keyLength            length of the derived key in bits
     * @param iterationCount       iterations of the key derivation
     * @param saltLength           length of a random salt in bytes
     */
    public PasswordCipherConfig(final String keyAlgorithm, final String cipherTransformation, final String keyFactoryAlgorithm,
                                final int keyLength, final int iterationCount, final int saltLength)
    {
        this.keyAlgorithm = keyAlgorithm;
        this.cipherTransformation = cipherTransformation;
        this.keyFactoryAlgorithm = keyFactoryAlgorithm;
        this.keyLength = keyLength;
        this.iterationCount = iterationCount;
        this.saltLength = saltLength;
    }

    public String getKeyAlgorithm()
    {
        return keyAlgorithm;
    }

    public String getCipherTransformation()
    {
        return cipherTransformation;
    }

    public String getKeyFactoryAlgorithm()
    {
        return keyFactoryAlgorithm;
    }

    public int getKeyLength()
    {
        return keyLength;
    }

    public int getIterationCount()
    {
        return iterationCount;
    }

    public int getSaltLength()
    {
        return saltLength;
    }
}
