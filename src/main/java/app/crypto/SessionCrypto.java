package app.crypto;

public interface SessionCrypto {
}
