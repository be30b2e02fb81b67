package app.crypto;

public interface PackedResult {
}
