package app.crypto;

/**
 * Bytes that EmptyOffer hands on as its invoker.
 */
public class SecretPair implements Invoker {
    private final byte[] bytes;

    public SecretPair(byte[] bytes) {
        this.bytes = ByteArrays3.copy(bytes);
    }

    public byte[] getBytes() {
        return ByteArrays3.copy(bytes);
    }
}
