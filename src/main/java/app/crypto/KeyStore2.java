package app.crypto;

public interface KeyStore2 {
    void applyDiscount(Item arg0, SecretPair arg1);
    Object deriveSecret(Item arg0);
    Object isAllowed(Item arg0);
    Object isLocked();
}
