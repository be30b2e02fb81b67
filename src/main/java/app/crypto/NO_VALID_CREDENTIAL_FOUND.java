package app.crypto;

public interface NO_VALID_CREDENTIAL_FOUND {
}
