package app.crypto;

public interface TokenProvider {
}
