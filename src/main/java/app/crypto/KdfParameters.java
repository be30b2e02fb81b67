package app.crypto;

/**
 * The input of a key derivation: the shared secret and the derivation vector (none where null).
 */
public class KdfParameters implements CipherParameters {
    private final byte[] sharedSecret;
    private final byte[] iv;

    public KdfParameters(byte[] sharedSecret, byte[] iv) {
        this.sharedSecret = sharedSecret;
        this.iv = iv;
    }

    public byte[] getSharedSecret() {
        return sharedSecret;
    }

    public byte[] getIv() {
        return iv;
    }
}
