package app.crypto;

public interface TokenEntry {
}
