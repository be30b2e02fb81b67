package app.crypto;

public interface TokenMetadata {
}
