/*
 * Contract for a block engine seeded from a SecureRandom, which reports output size for an input
 * offset and encrypts a byte buffer.
 */
package app.crypto;

import java.security.SecureRandom;

public interface RandomEngine
{
    /**
     * @return The algorithm name.
     */
    String getAlgorithmName();

    int getOutputSize(byte[] in, int inOff);

    void initRandom(SecureRandom rng)
        throws IllegalArgumentException;

    int encryptBlock(byte[] buf)
        throws CryptoException3;
}
