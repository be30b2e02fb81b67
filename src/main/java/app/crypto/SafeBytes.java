/*
 * Wraps a byte array, passing it through ByteArrays3.copyOrEmpty both when storing it and when
 * returning it.
 */
package app.crypto;

public class SafeBytes {
    private final byte[] data;
    public SafeBytes(byte[] data) {
        this.data = ByteArrays3.copyOrEmpty(data);
    }

    public byte[] getData() {
        return ByteArrays3.copyOrEmpty(data);
    }
}
