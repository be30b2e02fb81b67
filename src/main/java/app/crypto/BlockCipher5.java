/*
 * Declares a block cipher that is set up by init with a CipherOption, then given input through
 * writeByte, writeBytes or processBlock.
 */
package app.crypto;

public interface BlockCipher5 {
    void init(CipherOption params) throws IllegalArgumentException;

    String getAlgorithm();

    int getOutputSize();

    int processBlock(byte[] in, int inOff) throws CipherException3, IllegalStateException;

    void reset();

    void writeByte(byte in) throws IllegalStateException;

    void writeBytes(byte[] in, int inOff, int len) throws CipherException3, IllegalStateException;
}
