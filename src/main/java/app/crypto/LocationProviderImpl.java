package app.crypto;

/**
 * ServiceContainer's entry registry over the key storage: an entry is held when the storage holds a key under its
 * value (the alias, as OperationHandler reads an entry). Nothing in the tree calls it.
 */
public class LocationProviderImpl implements EntryRegistry {

    private final KeyStorage keyStorage;

    public LocationProviderImpl(KeyStorage keyStorage) {
        this.keyStorage = keyStorage;
    }

    @Override
    public boolean verify(Entry pass) {
        return keyStorage.loadKey(pass.getValue()).isPresent();
    }

    @Override
    public Maybe<Entry> listEntries() {
        return CollectionUtils.firstOrEmpty(keyStorage.listAliases()).map(alias -> new Entry(alias, alias));
    }

    @Override
    public boolean isReady() {
        return !keyStorage.listAliases().isEmpty();
    }
}
