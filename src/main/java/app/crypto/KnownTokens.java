package app.crypto;

public interface KnownTokens {
}
