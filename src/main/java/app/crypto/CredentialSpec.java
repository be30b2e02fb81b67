package app.crypto;

public class CredentialSpec {

    public CredentialSpec(CredentialKind arg0, String arg1) {
    }
}
