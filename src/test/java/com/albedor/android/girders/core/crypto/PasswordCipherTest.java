package com.albedor.android.girders.core.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PasswordCipherTest {

    private static final byte[] DATA = "list data".getBytes(StandardCharsets.UTF_8);
    private static final byte[] PASSWORD = "secret".getBytes(StandardCharsets.UTF_8);

    @BeforeClass
    public static void installProvider() {
        PhoneCreditController.initialize();
    }

    private static PasswordCipher cipher() {
        return new PasswordCipher(CryptoProvider.getInstance().create(256));
    }

    @Test
    public void dataEncryptedWithRandomSaltDecryptsWithItsSaltAndIv() throws CryptoException {
        EncryptedData encrypted = cipher().encryptWithRandomSalt(DATA, PASSWORD);
        assertFalse(Arrays.equals(DATA, encrypted.getData()));
        assertArrayEquals(DATA, cipher().decryptWithParams(encrypted.getData(), encrypted.getParams(), PASSWORD));
    }

    @Test
    public void aWrongPasswordNeverGivesTheDataBack() throws CryptoException {
        EncryptedData encrypted = cipher().encryptWithRandomSalt(DATA, PASSWORD);
        try {
            byte[] decrypted = cipher().decryptWithParams(encrypted.getData(), encrypted.getParams(), "other".getBytes(StandardCharsets.UTF_8));
            assertFalse(Arrays.equals(DATA, decrypted));
        } catch (CryptoException expected) {
            return;
        }
    }

    @Test
    public void emptyDataIsRejected() throws CryptoException {
        try {
            cipher().encrypt(new byte[0], PASSWORD);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void xorTwiceGivesTheDataBack() throws CryptoException {
        XorCipher xor = new XorCipher();
        byte[] key = {1, 2, 3};
        assertArrayEquals(DATA, xor.xor(xor.xor(DATA, key), key));
    }
}
