package app.crypto;

/**
 * A credential's kind and name.
 */
public class CredentialSpec {

    private final CredentialKind kind;
    private final String name;

    public CredentialSpec(CredentialKind kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    public CredentialKind getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }
}
