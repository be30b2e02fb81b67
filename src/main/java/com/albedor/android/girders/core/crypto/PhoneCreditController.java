package com.albedor.android.girders.core.crypto;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.Security;

/**
 * Makes the algorithms the girders ciphers name (such as PBEWITHSHAAND256BITAES-CBC-BC) available
 * when the application starts.
 */
public final class PhoneCreditController
{
    private PhoneCreditController()
    {
    }

    public static void initialize()
    {
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null)
        {
            Security.addProvider(new BouncyCastleProvider());
        }
    }
}
