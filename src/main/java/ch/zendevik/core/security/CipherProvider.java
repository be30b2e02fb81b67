/*
 * Contract for keystore cipher work: get ciphers by alias or by IV and alias, process byte arrays
 * with a given Cipher, and look up keys.
 */
package ch.zendevik.core.security;

import java.security.Key;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public interface CipherProvider {
    Cipher e(String alias);

    Cipher a(String alias);

    Cipher a(byte[] iv, String alias);

    boolean a(byte[] iv);

    byte[] a(Cipher cipher, byte[] data);

    boolean b(String keyId);

    Key c(String alias);

    /**
     * Unlike the other methods here, this one may throw IllegalBlockSizeException or
     * BadPaddingException.
     */
    byte[] b(Cipher cipher, byte[] data) throws IllegalBlockSizeException, BadPaddingException;

    boolean d(String keyId);
}
