package app.crypto;

/**
 * The flags of a sync request's metadata (SyncRequestBuilder). The tree gives none of their bit positions,
 * so the constant that the file names carries none.
 */
public enum ProfileFlag implements ByteTag {
    DEFAULT
}
