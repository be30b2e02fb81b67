package app.crypto;

import java.security.KeyPair;

/**
 * Implementations supply key-pair generation, decryption with the pair and its deletion.
 */
public interface KeyOperations {

    KeyPair generateKeyPair();

    byte[] decrypt(byte[] arg);

    boolean deleteKeys();
}
