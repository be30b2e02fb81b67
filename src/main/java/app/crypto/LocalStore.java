package app.crypto;

/**
 * The object factory's RecordValidator over the key storage: an entry or a token is known when the key storage holds
 * a key under its key or id, and the validator is empty when it holds none. The cipher provider is kept for the keys;
 * no class of the tree is a Task, so a lookup has nothing to give.
 */
public class LocalStore implements RecordValidator {
    private final CipherProvider cipherProvider;
    private final KeyStorage keyStorage;

    public LocalStore(CipherProvider cipherProvider, KeyStorage keyStorage) {
        this.cipherProvider = cipherProvider;
        this.keyStorage = keyStorage;
    }

    @Override
    public boolean accepts(Entry value) {
        return keyStorage.loadKey(value.getKey()).isPresent();
    }

    @Override
    public boolean isEmpty() {
        return keyStorage.listAliases().isEmpty();
    }

    @Override
    public Task lookup(Entry value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean supports(OrderRef value) {
        return keyStorage.loadKey(value.getValue()).isPresent();
    }
}
