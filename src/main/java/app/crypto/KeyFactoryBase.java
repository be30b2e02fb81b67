package app.crypto;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;

/**
 * Base of the key factories: makes the JCA key factory and key pair generator of the subclass's algorithm,
 * from the named provider or, without a name, from the first provider that has it.
 */
public abstract class KeyFactoryBase {
    protected final String providerName;
    protected final SecureRandom random;

    protected KeyFactoryBase(String providerName, SecureRandom random) {
        this.providerName = providerName;
        this.random = random;
    }

    public abstract String getAlgorithm();

    protected KeyFactory getKeyFactory() throws DecompressionException {
        try {
            return providerName == null ? KeyFactory.getInstance(getAlgorithm())
                    : KeyFactory.getInstance(getAlgorithm(), providerName);
        } catch (GeneralSecurityException e) {
            throw new DecompressionException("no key factory for " + getAlgorithm(), e);
        }
    }

    protected KeyPairGenerator createKeyPairGenerator() throws DecompressionException {
        try {
            return providerName == null ? KeyPairGenerator.getInstance(getAlgorithm())
                    : KeyPairGenerator.getInstance(getAlgorithm(), providerName);
        } catch (GeneralSecurityException e) {
            throw new DecompressionException("no key pair generator for " + getAlgorithm(), e);
        }
    }
}
