package app.crypto;

/**
 * The flags that a sync request excludes (SyncRequestBuilder's BitField). The tree gives none of their bit
 * positions.
 */
public enum Options implements ByteTag {
}
