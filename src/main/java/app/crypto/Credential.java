package app.crypto;

public interface Credential {
}
