package app.crypto;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECParameterSpec;

/**
 * EC key factory: makes key pairs on a given curve, as RsaKeyFactory does for RSA.
 */
public class EcKeyGenerator extends KeyFactoryBase {

    public EcKeyGenerator(String providerName, SecureRandom random) {
        super(providerName, random);
    }

    @Override
    public String getAlgorithm() {
        return "EC";
    }

    public KeyPair generateKeyPair(ECParameterSpec spec) throws CryptoException {
        try {
            KeyPairGenerator keyPairGenerator = createKeyPairGenerator();
            if (random == null)
                keyPairGenerator.initialize(spec);
            else
                keyPairGenerator.initialize(spec, random);
            return keyPairGenerator.generateKeyPair();
        } catch (DecompressionException | GeneralSecurityException e) {
            throw new CryptoException(e);
        }
    }
}
