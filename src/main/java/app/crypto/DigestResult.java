package app.crypto;

public interface DigestResult {
}
