package app.crypto;

public interface FlagSource {
}
