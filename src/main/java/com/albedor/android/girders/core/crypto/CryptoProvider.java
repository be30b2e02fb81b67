package com.albedor.android.girders.core.crypto;

/**
 * Hands out the default cipher configuration.
 */
public class CryptoProvider
{
    private static final int ITERATION_COUNT = 1000;
    private static final int SALT_LENGTH = 8;

    private static final CryptoProvider INSTANCE = new CryptoProvider();

    public static CryptoProvider getInstance()
    {
        return INSTANCE;
    }

    /**
     * @param keyLength length of the derived key in bits
     * @return AES in CBC mode with a key derived from the password
     */
    public PasswordCipherConfig create(final int keyLength)
    {
        return new PasswordCipherConfig("AES", "AES/CBC/PKCS5Padding", "PBEWITHSHAAND256BITAES-CBC-BC", keyLength,
                ITERATION_COUNT, SALT_LENGTH);
    }
}
