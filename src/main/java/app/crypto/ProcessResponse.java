package app.crypto;

public interface ProcessResponse {
}
