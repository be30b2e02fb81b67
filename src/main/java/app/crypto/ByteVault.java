package app.crypto;

/**
 * Holds the bytes a background computation produced.
 */
public class ByteVault {

    private final byte[] data;

    public ByteVault(byte[] data) {
        this.data = data;
    }
}
