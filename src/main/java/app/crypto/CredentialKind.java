package app.crypto;

/**
 * The kind of credential a conversion reads.
 */
public enum CredentialKind {
    DEFAULT
}
