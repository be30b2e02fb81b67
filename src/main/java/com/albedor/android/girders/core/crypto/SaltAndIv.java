package com.albedor.android.girders.core.crypto;

/**
 * Both arrays must be the ones used at encryption; they are stored without copying.
 */
public class SaltAndIv
{
    private final byte[] salt;
    private final byte[] iv;

    public SaltAndIv(final byte[] salt, final byte[] iv)
    {
        this.salt = salt;
        this.iv = iv;
    }

    public byte[] getSalt()
    {
        return salt;
    }

    public byte[] getIv()
    {
        return iv;
    }
}
