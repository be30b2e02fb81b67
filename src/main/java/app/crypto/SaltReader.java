package app.crypto;

public interface SaltReader {
}
