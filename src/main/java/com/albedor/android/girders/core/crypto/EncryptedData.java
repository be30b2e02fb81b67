/*
 * Holder pairing ciphertext with the SaltAndIv used to produce it; both references are stored and
 * returned as passed, without copying.
 */
package com.albedor.android.girders.core.crypto;

public class EncryptedData
{
    private final byte[] data;

    private final SaltAndIv params;

    public EncryptedData(final byte[] data, final SaltAndIv params)
    {
        this.data = data;
        this.params = params;
    }

    public byte[] getData()
    {
        return data;
    }

    public SaltAndIv getParams()
    {
        return params;
    }
}
