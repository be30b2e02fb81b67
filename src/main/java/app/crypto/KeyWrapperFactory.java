package app.crypto;

import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;

/**
 * Wraps a public key in its key holder; EC keys are the only kind the tree wraps (EcKeyFactory).
 */
public class KeyWrapperFactory {
    public static final KeyWrapperFactory wrapper = new KeyWrapperFactory();

    public Object wrapPublicKey(PublicKey publicKey) throws CryptoException {
        if (publicKey instanceof ECPublicKey) {
            return new EcKeyPairHolder((ECPublicKey) publicKey);
        }
        throw new CryptoException("unsupported public key: " + publicKey.getAlgorithm());
    }
}
