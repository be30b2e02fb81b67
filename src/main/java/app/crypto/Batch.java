package app.crypto;

/**
 * The payment credentials that the wallet keeps for one token.
 */
public interface Batch extends CredentialInfo {
}
