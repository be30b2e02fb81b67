package app.crypto;

public interface CredentialInfo {
    Object getItems();
}
