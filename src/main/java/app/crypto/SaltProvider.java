package app.crypto;

public interface SaltProvider {
}
