package app.crypto;

public interface CryptoAlgorithm {
    byte[] combine(byte[] arg0, byte[] arg1, byte[] arg2);
    ByteKeyPair decrypt(ByteKeyPair arg0, byte[] arg1);
    byte[] digest(byte[] arg0);
    KeyMaterial2 encrypt(KeyMaterial2 arg0, byte[] arg1);
    String getDescription();
    byte[] getSalt();
    boolean isSupported();
}
