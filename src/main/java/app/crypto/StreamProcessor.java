package app.crypto;

/**
 * The key stream of a controller's Label (SyncRequestBuilder's; its members go under hidden names).
 */
public interface StreamProcessor {
}
