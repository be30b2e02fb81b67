package app.crypto;

public interface CipherFormat {
}
