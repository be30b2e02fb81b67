package app.crypto;

public interface CredentialItem {
    Object getLink();
}
