package app.crypto;

/**
 * The payment components' key store over the key storage: a token's keys stand under its id.
 */
public class KeyStoreAdapter implements KeyStore2 {
    private static final String PREFIX = "payment_keys_";
    private final KeyStorage store;

    public KeyStoreAdapter(KeyStorage storage) {
        this.store = storage;
    }

    private String keyFor(OrderRef token) {
        return PREFIX + token.getValue();
    }

    @Override
    public Boolean isAllowed(OrderRef token) {
        // KeyStorage.containsKey removes the entry (SharedPrefsStore)
        return store.containsKey(keyFor(token));
    }

    @Override
    public boolean isLocked() {
        return store.isLocked();
    }

    @Override
    public void applyDiscount(OrderRef token, SecretPair keys) {
        store.storeKey(keyFor(token), keys.getBytes());
    }

    @Override
    public SecretPair deriveSecret(OrderRef token) {
        return store.loadKey(keyFor(token)).map(SecretPair::new).orElse(null);
    }
}
