package app.crypto;

public interface CipherMode {
}
