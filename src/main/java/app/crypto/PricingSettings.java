package app.crypto;

public interface PricingSettings {
    KeyMaterial2 createTicket();
    ByteKeyPair generateKeyPair();
    Object getCurrency();
    Boolean isSupported();
    Boolean verifyKeyPair(ByteKeyPair arg0);
    Boolean verifyTicket(KeyMaterial2 arg0);
}
