package app.crypto;

public interface SecretData {
}
