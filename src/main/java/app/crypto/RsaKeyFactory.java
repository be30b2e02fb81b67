package app.crypto;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

/**
 * RSA key factory methods
 */
public class RsaKeyFactory extends KeyFactoryBase {
    public RsaKeyFactory() {
        this(null, null);
    }

    public RsaKeyFactory(String providerName, SecureRandom random) {
        super(providerName, random);
    }

    public static String algorithmName = StringTable.decodeShort("", '\u00b4', '\u0003');

    @Override
    public String getAlgorithm() {
        return StringTable.decodeShort("", 'h', '\u0004');
    }

    public RSAPrivateKey createPrivateKeyCrt(BigInteger modulus, BigInteger publicExponent,
                                             BigInteger privateExponent, BigInteger primeP, BigInteger primeQ,
                                             BigInteger primeExponentP, BigInteger primeExponentQ,
                                             BigInteger crtCoefficient)
            throws DecompressionException {
        return createPrivateKeyFromSpec(new RSAPrivateCrtKeySpec(modulus, publicExponent, privateExponent,
                primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient));
    }

    public RSAPrivateKey createPrivateKeyFromSpec(RSAPrivateKeySpec keySpec) throws DecompressionException {
        try {
            KeyFactory keyFactory = getKeyFactory();
            return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new DecompressionException(StringTable.decode("", '{', '\u0015', '\u0003') + e, e);
        }
    }

    public KeyPair generateKeyPair(int keySize) throws DecompressionException {
        KeyPairGenerator keyPairGenerator = createKeyPairGenerator();
        if (random == null)
            keyPairGenerator.initialize(keySize);
        else
            keyPairGenerator.initialize(keySize, random);
        return keyPairGenerator.generateKeyPair();
    }

    public RSAPrivateKey createPrivateKey(BigInteger modulus, BigInteger privateExponent) throws DecompressionException {
        return createPrivateKeyFromSpec(new RSAPrivateKeySpec(modulus, privateExponent));
    }

    public RSAPublicKey createPublicKey(BigInteger modulus, BigInteger publicExponent) throws DecompressionException {
        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, publicExponent);
        try {
            return (RSAPublicKey) getKeyFactory().generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new DecompressionException(StringTable.decodeShort("", 'ø', '\u0002') + e, e);
        }
    }
}
