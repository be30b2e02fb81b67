package app.crypto;

public interface TokenQuery {
}
