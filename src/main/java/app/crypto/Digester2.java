/*
 * Hashes input with a JDK MessageDigest, looked up by the algorithm name from the configured
 * HashAlgorithm.
 */
package app.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Digester2 implements app.crypto.Digester {
    private final HashAlgorithm algorithm;

    public Digester2(final HashAlgorithm algorithm){
        this.algorithm = algorithm;
    }

    @Override
    public byte[] digest(final byte[] input){
        try {
            return MessageDigest.getInstance(algorithm.getAlgorithmName()).digest(input);
        } catch (final NoSuchAlgorithmException  e) {
            // Since digest declares no checked exceptions, an unknown algorithm name is rethrown
            // as KeyStoreException2.
            throw new KeyStoreException2(e);
        }
    }
}
