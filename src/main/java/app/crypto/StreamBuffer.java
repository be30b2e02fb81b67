package app.crypto;

/**
 * A buffer that feeds a block cipher.
 */
public interface StreamBuffer {

    BlockCipher2 getBlockCipher();
}
