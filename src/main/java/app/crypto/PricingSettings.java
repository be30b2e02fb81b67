package app.crypto;

/**
 * Keeps the agent's stored key pair and ticket, through {@link KeyStorage}.
 */
public interface PricingSettings {

    Boolean isSupported();

    ByteKeyPair generateKeyPair();

    Boolean verifyKeyPair(ByteKeyPair keyPair);

    Boolean verifyTicket(KeyMaterial2 keyMaterial);

    KeyMaterial2 createTicket();
}
