package app.crypto;

/**
 * The cipher variant that a sync request's flags choose (SyncRequestBuilder; it is looked up and described under
 * hidden names).
 */
public enum CipherVariant {
    PRIMARY
}
