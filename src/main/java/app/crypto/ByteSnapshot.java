/*
 * Wraps a byte array, passing it through ByteArrays3.copyOrEmpty both when it is stored and when
 * it is read back.
 */
package app.crypto;

public class ByteSnapshot {

    private final byte[] value;

    public ByteSnapshot(byte[] snapshot) {
        this.value = ByteArrays3.copyOrEmpty(snapshot);
    }

    public byte[] copyData() {
        return ByteArrays3.copyOrEmpty(value);
    }
}
