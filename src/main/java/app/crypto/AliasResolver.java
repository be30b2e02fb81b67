package app.crypto;

public interface AliasResolver {
    String getCredential(CredentialType arg0);
    String resolve(KeyKind arg0);
    String toAlias(Selector arg0);
}
