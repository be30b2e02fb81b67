/*
 * Contract for password-keyed byte-array ciphers; encryptWithRandomSalt returns the salt and IV
 * that decryptWithParams later needs to reverse it.
 */
package com.albedor.android.girders.core.crypto;

public interface DataCipher
{
    byte[] decryptWithParams(final byte[] data, final SaltAndIv params, final byte[] password) throws CryptoException;

    byte[] encrypt(byte[] data, byte[] password) throws CryptoException;

    byte[] decrypt(byte[] data, byte[] password) throws CryptoException;

    EncryptedData encryptWithRandomSalt(byte[] data, byte[] password) throws CryptoException;
}
