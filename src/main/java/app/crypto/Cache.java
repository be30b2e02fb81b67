package app.crypto;

/**
 * The cache that a ResponseHandler reads and resolves a token's state in (ServiceContainer's response handler).
 */
public interface Cache {
}
