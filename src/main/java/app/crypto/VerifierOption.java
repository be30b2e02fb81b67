package app.crypto;

public interface VerifierOption {
}
