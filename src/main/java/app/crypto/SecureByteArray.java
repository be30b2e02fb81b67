package app.crypto;

/**
 * Stores bytes passed through ByteArrays3.copyOrEmpty; copyBytes returns a clone, and execute
 * zeroizes the stored array.
 */
public class SecureByteArray implements Runnable2 {

    private final byte[] bytes;

    public SecureByteArray(byte[] arr) {
        this.bytes = ByteArrays3.copyOrEmpty(arr);
    }

    public byte[] copyBytes() {
        return bytes.clone();
    }

    @Override
    public void execute() {
        ByteArrays3.zeroize(bytes);
    }
}
