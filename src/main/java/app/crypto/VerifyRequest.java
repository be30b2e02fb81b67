package app.crypto;

public interface VerifyRequest {
}
