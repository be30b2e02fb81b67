package app.crypto;

/**
 * The session key derivation that SessionKeys calls; its static members are reached under hidden names only.
 */
public final class SessionCrypto {

    private SessionCrypto() {
    }
}
