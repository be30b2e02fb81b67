package app.crypto;

public interface TokenCardId {
    String getValue();
}
