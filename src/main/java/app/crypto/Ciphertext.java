package app.crypto;

public interface Ciphertext {
}
