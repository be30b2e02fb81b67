/*
 * Stores ciphertext, a key id, an iv and a mac, passing each array through ByteArrays3.copy when
 * it is stored and when it is returned.
 */
package app.crypto;

public class KeyMaterial implements KeyMaterial5 {

    private final byte[] ciphertext;
    private final String keyId;
    private final byte[] iv;
    private final byte[] mac;

    public KeyMaterial(byte[] ciphertext, String keyId, byte[] iv, byte[] mac) {
        this.ciphertext = ByteArrays3.copy(ciphertext);
        this.keyId = keyId;
        this.iv = ByteArrays3.copy(iv);
        this.mac = ByteArrays3.copy(mac);
    }


    @Override
    public byte[] getSalt() {
        // The salt handed out is the iv.
        return ByteArrays3.copy(iv);
    }

    @Override
    public byte[] getNonce() {
        // The nonce handed out is the ciphertext, the same content getPayload returns.
        return ByteArrays3.copy(ciphertext);
    }

    @Override
    public byte[] getTag() {
        return ByteArrays3.copy(mac);
    }

    @Override
    public String getLabel() {
        return keyId;
    }

    @Override
    public byte[] getPayload() {
        return ByteArrays3.copy(ciphertext);
    }
}
