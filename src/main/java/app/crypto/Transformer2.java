/*
 * Interface for a byte transform that reports an offset and block size, configured through a flag
 * and options.
 */
package app.crypto;

public interface Transformer2 {

    int getOffset();

    int getBlockSize();

    /**
     * Takes length bytes of value starting at index start and returns the output as a new array.
     */
    byte[] transform(byte[] value, int start, int length)
            throws CryptoException3;

    void configure(boolean start, CipherOption options);
}
