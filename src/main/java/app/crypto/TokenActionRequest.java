package app.crypto;

public interface TokenActionRequest {
}
