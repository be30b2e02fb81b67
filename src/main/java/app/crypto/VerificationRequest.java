package app.crypto;

public interface VerificationRequest {
}
