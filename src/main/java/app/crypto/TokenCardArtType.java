package app.crypto;

public interface TokenCardArtType {
}
