package app.crypto;

public interface StreamProcessor {
}
