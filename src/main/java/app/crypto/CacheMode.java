package app.crypto;

/**
 * The state a cached item is set to on the server.
 */
public enum CacheMode {
    DEFAULT
}
