package app.crypto;

/**
 * Encrypted data that gives its bytes in the form the native decryption takes.
 */
public interface EncryptedData {

    byte[] unwrap();
}
