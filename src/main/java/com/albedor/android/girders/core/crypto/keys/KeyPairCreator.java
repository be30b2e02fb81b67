/*
 * Produces asymmetric key pairs from KeyPairConfig: the generator algorithm, the SecureRandom
 * algorithm and the key size all come from the config.
 */
package com.albedor.android.girders.core.crypto.keys;

import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class KeyPairCreator
{
    private KeyPairConfig config;

    public KeyPairCreator(final KeyPairConfig config)
    {
        this.config = config;
    }

    /**
     * Generates a new key pair using the configured algorithm
     *
     * @return the generated KeyPair
     * @throws KeyException if an error occurs
     */
    public KeyPair generate() throws KeyException
    {
        try
        {
            final KeyPairGenerator keyGenerator = KeyPairGenerator.getInstance(config.getAlgorithm());
            final SecureRandom random = SecureRandom.getInstance(config.getRandomAlgorithm());
            // An unsupported key size raises InvalidParameterException, a RuntimeException, so the
            // catch below turns it into KeyException just like an unknown algorithm.
            keyGenerator.initialize(config.getKeySize(), random);
            return keyGenerator.generateKeyPair();
        }
        catch (RuntimeException | NoSuchAlgorithmException e)
        {
            throw new KeyException("Error generating new key pair", e);
        }
    }
}
