package app.crypto;

/**
 * Bytes of a message to be signed; wiped once the signature is made.
 */
public class SignedMessage {

    private final byte[] data;

    public SignedMessage(byte[] data) {
        this.data = ByteArrays.copyOrEmpty(data);
    }

    public byte[] toByteArray() {
        return ByteArrays.copyOrEmpty(data);
    }

    public void wipe() {
        ByteArrays.zeroize(data);
    }
}
