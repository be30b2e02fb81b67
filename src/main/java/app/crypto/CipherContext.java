package app.crypto;

public interface CipherContext {
}
