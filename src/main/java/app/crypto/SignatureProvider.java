package app.crypto;

public interface SignatureProvider {

    byte[] sign(byte[] content, KeyMaterial6 keyMaterial6, byte[] encryptionKey, byte[] encryptionIv);

    int keyLength(KeyMaterial6 keyMaterial6, byte[] encryptionKey, byte[] encryptionIv);
}
