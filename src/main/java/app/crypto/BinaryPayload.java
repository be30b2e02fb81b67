/*
 * Wraps a byte array behind a static factory; getData returns the same array reference that wrap
 * received.
 */
package app.crypto;

public class BinaryPayload {
    private byte[] data;

    private BinaryPayload(byte[] bytes) {
        data = bytes;
    }

    public static BinaryPayload wrap(byte[] bytes) {
        return new BinaryPayload(bytes);
    }

    public byte[] getData() {
        return data;
    }
}
