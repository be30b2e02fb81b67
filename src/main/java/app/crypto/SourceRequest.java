package app.crypto;

public interface SourceRequest {
}
