package com.albedor.android.girders.core.crypto;

/**
 * The data cipher used when no other is configured: a PasswordCipher.
 */
public class DefaultDataCipher extends PasswordCipher
{
    public DefaultDataCipher(final PasswordCipherConfig config)
    {
        super(config);
    }
}
