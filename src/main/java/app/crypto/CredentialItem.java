package app.crypto;

public interface CredentialItem {
    TokenState getLink();

    ItemKey getSource();
}
