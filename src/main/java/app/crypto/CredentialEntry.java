package app.crypto;

public interface CredentialEntry {
}
