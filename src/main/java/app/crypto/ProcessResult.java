package app.crypto;

public interface ProcessResult {
}
