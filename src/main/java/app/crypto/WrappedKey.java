package app.crypto;

/**
 * A content encryption key and its wrapped form (empty where the key is used as it is).
 */
public class WrappedKey {

    private final byte[] contentKey;
    private final byte[] wrappedKey;

    public WrappedKey(byte[] contentKey, byte[] wrappedKey) {
        this.contentKey = contentKey;
        this.wrappedKey = wrappedKey;
    }
}
