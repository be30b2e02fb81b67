package app.crypto;

public interface EncryptedPayload {
}
