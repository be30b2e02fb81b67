package app.crypto;

/**
 * Gives the configured alias of a kind of key (KeyedStringResolver, CredentialResolver).
 */
public interface AliasResolver {

    String resolve(KeyKind kind);
}
