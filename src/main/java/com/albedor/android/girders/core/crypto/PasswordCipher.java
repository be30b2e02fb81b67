/*
 * Implements DataCipher with JCA ciphers whose algorithms, key sizes and iteration count all come
 * from PasswordCipherConfig. encryptWithRandomSalt and decryptWithParams form a pair: both derive
 * the key from the password with the configured key factory, a salt and the iteration count, so
 * ciphertext only decrypts under the same config, password, salt and IV. encrypt and decrypt skip
 * derivation and use the password bytes directly as key material. Input checks run before any try
 * block, so null or empty input surfaces as IllegalArgumentException rather than CryptoException.
 */
package com.albedor.android.girders.core.crypto;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class PasswordCipher implements DataCipher
{
    private final PasswordCipherConfig config;

    public PasswordCipher(final PasswordCipherConfig config)
    {
        this.config = config;
    }

    /**
     * Widens each byte to one char for PBEKeySpec, so a 5-byte password gives 5 chars, with byte
     * values 0 to 127 kept unchanged.
     */
    private static char[] toChars(final byte[] password)
    {
        final int size = password.length;
        final char[] passwordAsChars = new char[size];

        for (int i = 0; i < size; i++)
        {
            passwordAsChars[i] = (char) password[i];
        }

        return passwordAsChars;
    }

    private static void validateInputs(final byte[] data, final byte[] password) throws CryptoException
    {
        Checks.requireNonEmpty(data, "data");
        Checks.requireNonEmpty(password, "password");
    }

    @Override
    public byte[] decryptWithParams(final byte[] data, final SaltAndIv params, final byte[] password) throws CryptoException
    {
        validateInputs(data, password);

        // params is null-checked here first, so the next check can dereference it; a missing salt
        // or IV throws IllegalArgumentException, not CryptoException.
        org.apache.commons.lang3.Validate.isTrue(params != null && params.getSalt().length > 0, "Salt must provided, it must be the same which was used to encrypt the data", new Object[0]);
        org.apache.commons.lang3.Validate.isTrue(params.getIv() != null && params.getIv().length > 0, "Initialization vector must provided, it must be the same which was used to encrypt the data", new Object[0]);

        try
        {
            final SecretKeyFactory factory = SecretKeyFactory.getInstance(config.getKeyFactoryAlgorithm());
            // Derives the key from the password, the stored salt and the configured iteration
            // count and key length; any difference from the encrypting side yields a different
            // key.
            final SecretKey tmp = factory.generateSecret(new PBEKeySpec(toChars(password), params.getSalt(), config.getIterationCount(), config.getKeyLength()));
            // Re-wraps the derived bytes under the configured key algorithm name so the cipher
            // accepts them.
            final SecretKeySpec secretKey = new SecretKeySpec(tmp.getEncoded(), config.getKeyAlgorithm());
            final Cipher cipher = Cipher.getInstance(config.getCipherTransformation());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(params.getIv()));
            return cipher.doFinal(data);
        }
        catch (RuntimeException | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | BadPaddingException | InvalidKeySpecException | IllegalBlockSizeException e)
        {
            throw new CryptoException("Error decrypting data (incorrect password?)", e);
        }
    }

    @Override
    public byte[] encrypt(final byte[] data, final byte[] password) throws CryptoException
    {
        validateInputs(data, password);

        try
        {
            final Cipher cipher = Cipher.getInstance(config.getCipherTransformation());
            // The password bytes are the key itself, so their length must be one the key algorithm
            // accepts; otherwise init fails and is wrapped below.
            final Key key = new SecretKeySpec(password, config.getKeyAlgorithm());
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(data);
        }
        catch (Exception e)
        {
            throw new CryptoException("Error encrypting data", e);
        }
    }

    @Override
    public byte[] decrypt(final byte[] data, final byte[] password) throws CryptoException
    {
        validateInputs(data, password);

        try
        {
            final Cipher cipher = Cipher.getInstance(config.getCipherTransformation());
            final Key key = new SecretKeySpec(password, config.getKeyAlgorithm());
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(data);
        }
        catch (Exception e)
        {
            throw new CryptoException("Error decrypting data (incorrect password?)", e);
        }
    }

    /**
     * Encrypts the data with a key derived from the password and a random salt,
     * and returns it together with the salt and IV used.
     */
    @Override
    public EncryptedData encryptWithRandomSalt(final byte[] data, final byte[] password) throws CryptoException
    {
        validateInputs(data, password);

        try
        {
            // A fresh salt of the configured length is drawn per call, so encrypting the same data
            // twice yields different keys and ciphertext.
            final byte[] salt = SecureRandom.getSeed(config.getSaltLength());

            final SecretKeyFactory factory = SecretKeyFactory.getInstance(config.getKeyFactoryAlgorithm());
            final SecretKey tmp = factory.generateSecret(new PBEKeySpec(toChars(password), salt, config.getIterationCount(), config.getKeyLength()));
            final SecretKeySpec secretKey = new SecretKeySpec(tmp.getEncoded(), config.getKeyAlgorithm());

            Cipher cipher = Cipher.getInstance(config.getCipherTransformation());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            // Many transformations generate their own IV during init; reading it back here lets
            // the result carry it for decryptWithParams.
            final AlgorithmParameters params = cipher.getParameters();
            byte[] iv;

            if (params == null || params.getParameterSpec(IvParameterSpec.class) == null)
            {
                // IV or AlgorithmParams not present in cipher -> recreate cipher with a random IV
                cipher = Cipher.getInstance(config.getCipherTransformation());
                // Fallback path: a new cipher is initialized with an explicit 16-byte random IV
                // from SHA1PRNG, seeded with 128 * 2 = 256 bytes of generateSeed output.
                iv = new byte[16];
                final SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
                random.setSeed(random.generateSeed(128 * 2));
                random.nextBytes(iv);

                cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
            }
            else
            {
                iv = params.getParameterSpec(IvParameterSpec.class).getIV();
            }

            // The ciphertext is returned with the salt and IV needed to decrypt it; without
            // either, decryptWithParams cannot recover the data.
            return new EncryptedData(cipher.doFinal(data), new SaltAndIv(salt, iv));
        }
        catch (Exception e)
        {
            throw new CryptoException("Error encrypting data", e);
        }
    }
}
