/*
 * Extends TokenInfo with encrypt and decrypt setup by key, plus verify and decrypt calls that each
 * take a key, data and CryptoContext.
 */
package app.crypto;

import java.security.Key;

public interface CipherOps extends TokenInfo {
    void initEncrypt(Key key) throws CodecFormatException;

    boolean verify(byte[] signature, Key key, byte[] data, CryptoContext context) throws DecompressionException;

    void initDecrypt(Key key) throws CodecFormatException;

    byte[] decrypt(Key key, byte[] data, CryptoContext context) throws DecompressionException;
}
