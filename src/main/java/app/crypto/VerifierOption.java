package app.crypto;

/**
 * The key options of a verifier.
 */
public interface VerifierOption extends KeyOption {
}
