package app.crypto;

/**
 * A sync request's sealed parts (SyncRequestBuilder): whether it carries a tag, its wrapped key and key blob data
 * objects, and its payload.
 */
public class SealedBundle {
    public final boolean hasTag;
    public final Maybe<ByteArrayValue> wrappedKey;
    public final Maybe<ByteArrayValue> keyBlob;
    public final byte[] payload;

    public SealedBundle(boolean hasTag, Maybe<ByteArrayValue> wrappedKey, Maybe<ByteArrayValue> keyBlob,
            byte[] payload) {
        this.hasTag = hasTag;
        this.wrappedKey = wrappedKey;
        this.keyBlob = keyBlob;
        this.payload = payload;
    }
}
