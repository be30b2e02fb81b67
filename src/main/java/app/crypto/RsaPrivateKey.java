package app.crypto;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * A private key that contains a private exponent.
 */
public interface RsaPrivateKey extends PrivateKey, AsymmetricKeyBase
{
    /**
     * The private exponent.
     */
    BigInteger getPrivateExponent();
}
