package com.albedor.android.girders.core.crypto;

public class XorCipher
{
    /**
     * XORs the given data with the given key. To decrypt the same operation needs to be repeated.
     */
    public byte[] xor(final byte[] data, final byte[] key) throws CryptoException
    {
        Checks.requireNonEmpty(data, "data");
        Checks.requireNonEmpty(key, "key");

        try
        {
            final int l1 = data.length;
            final byte[] result = new byte[l1];
            final int l2 = key.length;

            for (int i = 0; i < l1; i++)
            {
                // The key repeats when it is shorter than the data. With a 3-byte key, data[4] is
                // XORed with key[1]. The output length always equals the data length.
                result[i] = (byte) (data[i] ^ key[i % l2]);
            }

            return result;
        }
        catch(Exception e)
        {
            throw new CryptoException("Error encrypting/decrypting data", e);
        }
    }
}
