package app.crypto;

public interface RSAPublicKey {
}
