package app.crypto;

/**
 * ServiceContainer's token provider (TokenIssuer); nothing calls a member of it.
 */
public interface TokenProvider {
}
