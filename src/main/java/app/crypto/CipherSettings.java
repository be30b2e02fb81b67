package app.crypto;

public interface CipherSettings {
}
