package app.crypto;

/**
 * What a content cipher gives back for the plaintext it encrypted.
 */
public class EncryptedPayload {
}
