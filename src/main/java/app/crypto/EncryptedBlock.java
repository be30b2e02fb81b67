package app.crypto;

/**
 * The content encryption key of an encrypted message.
 */
public class EncryptedBlock {

    private final byte[] data;

    public EncryptedBlock(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
