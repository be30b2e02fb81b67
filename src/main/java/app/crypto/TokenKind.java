package app.crypto;

public interface TokenKind {
}
