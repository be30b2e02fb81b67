package app.crypto;

public enum CredentialKind {
    DEFAULT;
}
