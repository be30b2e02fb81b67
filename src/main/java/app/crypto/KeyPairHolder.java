package app.crypto;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Interface for accessing a private/public key pair.
 * Provides typed access to {@link PrivateKey} and {@link PublicKey}.
 */
public interface KeyPairHolder extends Key {
    /**
     * Returns the public key.
     *
     * @return the public key
     */
    PublicKey getPublicKey();

    /**
     * Returns the private key.
     *
     * @return the private key
     */
    PrivateKey getPrivateKey();
}
