package app.crypto;

/**
 * The payment components' key store (ComponentRegistry's root): the tokens' keys for payments, as
 * PermissionEvaluator calls it. isAllowed drops a token's keys (the token was deleted), isLocked drops all
 * (the wallet was reset); applyDiscount keeps the keys a payment session hands on, deriveSecret gives them.
 */
public interface KeyStore2 {
    Boolean isAllowed(OrderRef token);

    boolean isLocked();

    void applyDiscount(OrderRef token, SecretPair keys);

    SecretPair deriveSecret(OrderRef token);
}
