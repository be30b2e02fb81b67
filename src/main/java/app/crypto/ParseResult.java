package app.crypto;

public interface ParseResult {
}
