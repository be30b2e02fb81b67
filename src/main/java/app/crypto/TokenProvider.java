package app.crypto;

/**
 * ServiceContainer's token provider (its TokenIssuer over the wallet server's client, CachingRepository); nothing
 * calls a member of it.
 */
public interface TokenProvider {
}
