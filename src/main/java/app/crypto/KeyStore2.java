package app.crypto;

/**
 * The payment components' key store (ComponentRegistry's root): the tokens' keys for payments.
 */
public interface KeyStore2 {
    Boolean isAllowed(OrderRef token);

    boolean isLocked();

    void applyDiscount(OrderRef token, SecretPair keys);

    SecretPair deriveSecret(OrderRef token);
}
