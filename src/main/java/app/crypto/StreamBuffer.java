package app.crypto;

/**
 * A buffer that feeds a block cipher.
 */
public interface StreamBuffer {

    BlockCipher2 getBlockCipher();

    void init(boolean forEncryption, CipherOption params);

    int getOutputSize(int len);

    int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff);

    int doFinal(byte[] out, int outOff) throws CipherException3;
}
