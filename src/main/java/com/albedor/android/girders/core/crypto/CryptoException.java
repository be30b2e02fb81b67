/*
 * Checked exception the ciphers throw, wrapping the underlying cryptographic failure as its cause.
 */
package com.albedor.android.girders.core.crypto;

public class CryptoException extends Exception
{
    public CryptoException(final String s, final Throwable throwable)
    {
        super(s, throwable);
    }
}
