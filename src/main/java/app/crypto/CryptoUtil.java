package app.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cipher and key helper functions.
 */
public abstract class CryptoUtil {

    private CryptoUtil() {
    }

    public static byte[] encrypt(byte[] K, byte[] rnd)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        // Prepare the cipher
        Cipher cipher = Cipher.getInstance(StringTable.decodeChars("", '\u00ac', '\u0003'));
        byte[] expandedKey = expandKey(K);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(expandedKey,
          StringTable.decode("", '\u00bf', '0', '\u0002')));
        return cipher.doFinal(rnd);
    }

    // A 16 byte key is extended to 24 bytes by appending its first 8 bytes
    private static byte[] expandKey(byte[] K) {
        return (K.length == 16) ? ByteArrays3.concatArrays(K, ByteArrays3.copyRange(K, 0, 8)) : K;
    }

    private static byte[] applyCipher(byte[] rnd, byte[] K, int mode) throws
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        // Prepare the cipher
        Cipher cipher = Cipher.getInstance(StringTable.decode("", '\u009e', '\u00c7', '\u0002'));

        cipher.init(mode,
          new SecretKeySpec(K, StringTable.decode("", '\u008b', '\u00fa', '\u0000')));
        return cipher.doFinal(rnd);
    }


    public static String extractCode(String tOFile) {
        StringBuilder value = new StringBuilder(3);
        for (char c : tOFile.toCharArray()) {
            if (c >= 48 && c <= 57) {
                value.append(c);
                if (value.length() == 3) {
                    return value.toString();
                }
            }
        }
        // Letters A to F are taken as the digits 0 to 5
        for (char c : tOFile.toCharArray()) {
            if (c >= 65 && c <= 70) {
                char c2 = (char)(c - 65 + 48);
                value.append(c2);
                if (value.length() == 3) {
                    return value.toString();
                }
            }
        }
        throw new IllegalStateException(
                StringTable.decodeChars("", '\u009b', '\u0003') + tOFile);
    }


    public static byte[] decryptRaw(byte[] rnd, byte[] K) throws
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        return applyCipher(rnd, K, Cipher.DECRYPT_MODE);
    }


    public static byte[] encryptRaw(byte[] rnd, byte[] K) throws
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        return applyCipher(rnd, K, Cipher.ENCRYPT_MODE);
    }
}
