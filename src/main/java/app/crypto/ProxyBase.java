package app.crypto;

/**
 * The session data whose attributes CryptoUtils reads (DeltaPlanner's, SyncRequestBuilder's; its members go under hidden names).
 */
public interface ProxyBase {
}
