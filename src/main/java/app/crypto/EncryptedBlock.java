package app.crypto;

public interface EncryptedBlock {
    String getData();
}
