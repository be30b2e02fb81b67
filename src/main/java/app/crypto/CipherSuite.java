package app.crypto;

/**
 * Declares a pluggable cipher back end: an availability check, encrypt and decrypt with a
 * caller-supplied IV, digesting, supplying salt and combining byte arrays.
 */
public interface CipherSuite {

    boolean isSupported();

    KeyMaterial2 encrypt(KeyMaterial2 keyMaterial, byte[] iv);

    ByteKeyPair decrypt(ByteKeyPair openEntity, byte[] iv);

    byte[] digest(byte[] message);
    
    byte[] getSalt();
    
    byte[] combine(byte[] salt, byte[] passwordBytes, byte[] saltBytes);

    String getDescription();
    
}
