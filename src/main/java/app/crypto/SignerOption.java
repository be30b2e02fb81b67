package app.crypto;

/**
 * The key options of a signer.
 */
public interface SignerOption extends KeyOption {
}
