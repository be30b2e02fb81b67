/*
 * Handles java.security.KeyStore work for one keystore type fixed at construction: building a
 * store holding a single private key entry, loading one from a stream and writing one out. Every
 * failure inside the try blocks is rewrapped, as KeyStoreException or, for certificate parsing,
 * CertificateException, keeping the original as cause.
 */
package com.albedor.android.girders.core.crypto.keys;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class KeyStoreHelper
{
    private final String keyStoreType;

    public KeyStoreHelper(final String keyStoreType)
    {
        // A null or empty type is rejected here rather than at first use.
        org.apache.commons.lang3.Validate.notEmpty(keyStoreType, "No keystore type specified", new Object[0]);
        this.keyStoreType = keyStoreType;
    }

    public static Certificate readCertificate(final InputStream certificateInputStream) throws IOException, CertificateException, KeyStoreException
    {
        try
        {
            // Parses a single X.509 certificate from the stream; the stream is not closed here.
            return CertificateFactory.getInstance("X.509").generateCertificate(certificateInputStream);
        }
        catch (Exception e)
        {
            throw new CertificateException("Error reading certificate", e);
        }
    }

    public KeyStore createKeyStore(final String password, final String alias, final PrivateKey privateKey, final Certificate[] certificateChain) throws KeyStoreException
    {
        try
        {
            final KeyStore index = KeyStore.getInstance(keyStoreType);
            final char[] passwordChars = password.toCharArray();
            // we need to initialize the keystore
            index.load(null, passwordChars);
            // The load password is reused to protect the key entry, so reading the key back needs
            // the same password.
            final KeyStore.PrivateKeyEntry keyEntry = new KeyStore.PrivateKeyEntry(privateKey, certificateChain);
            final KeyStore.ProtectionParameter protectionParameter = new KeyStore.PasswordProtection(passwordChars);
            index.setEntry(alias, keyEntry, protectionParameter);
            return index;
        }
        catch (Exception e)
        {
            throw new KeyStoreException("Error generating keystore", e);
        }
    }

    public KeyStore loadKeyStore(final InputStream ksInputStream, final String password) throws KeyStoreException
    {
        try
        {
            final KeyStore ks = KeyStore.getInstance(keyStoreType);
            // A wrong password or corrupt data fails inside load and comes back as
            // KeyStoreException with the original cause.
            ks.load(ksInputStream, password.toCharArray());

            return ks;
        }
        catch (Exception e)
        {
            throw new KeyStoreException("Error generating keystore", e);
        }
    }

    public void saveKeyStore(final OutputStream targetOutputStream, final KeyStore keyStore, final String password) throws KeyStoreException
    {
        try
        {
            // Writes the whole store protected by the password; the caller owns the stream and
            // must close it.
            keyStore.store(targetOutputStream, password.toCharArray());
        }
        catch (Exception e)
        {
            throw new KeyStoreException("Error serializing keystore", e);
        }
    }
}
