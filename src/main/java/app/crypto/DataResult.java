package app.crypto;

public interface DataResult {
}
