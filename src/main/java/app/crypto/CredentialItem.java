package app.crypto;

public interface CredentialItem {
    TokenState getLink();

    Codec getSource();
}
