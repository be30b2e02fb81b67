package app.crypto;

/**
 * The wrapped secret in a session key's Envelope (SecureSessionProcessor's; its members go under hidden names).
 */
public interface Wrapper {
}
