package app.crypto;

import java.util.List;

public class SyncRepository implements DataRepository {

    private static final String TAG = "tvvvtt";

    private final SettingsStore settings;
    private final CredentialStore remote;
    private final ItemStore store;
    private final CardDao cache;


    public SyncRepository(
            SettingsStore settings,
            ItemStore store,
            CredentialStore remote,
            CardDao cache) {
        this.settings = settings;
        this.remote = remote;
        this.store = store;
        this.cache = cache;
    }

    private Batch createRecord(TokenReference options) {
        return remote.load(options)
                .orElseThrow(new MissingBatchException());
    }

    @Override
    public Try<Batch> loadAccount(TokenReference options) {
        // A null options fails here, outside the Try, so the caller gets the exception directly
        // instead of a failed Try; the same holds for the other public methods that read getValue
        // first.
        options.getValue();
        return Try.tryGet(() -> createRecord(options));
    }

    private List<ReaderState> loadPending(CardIdRequest key) {
        return cache.findAllByKey(key);
    }

    @Override
    public Try<List<ReaderState>> listItems(CardIdRequest key) {
        key.getValue();
        return Try.tryGet(() -> loadPending(key));
    }

    // Removes the item together with every entry recorded under its key.
    private void deleteItem(TokenCard item) {
        item.getCardId().getValue();
        // Remote records are deleted while the index still lists them. Dropping the index entries
        // first would leave nothing to look up, and the item is removed last.
        CollectionUtils.forEach(cache.findAllByKey(item.getCardId()), this::deleteEntry);
        cache.deleteByKey(item.getCardId());
        store.remove(item);
    }

    private void deleteEntry(ReaderState entry) {
        entry.getBook().getValue();
        remote.delete(entry.getBook());
    }

    private Boolean deleteAll(List<TokenCard> items) {
        CollectionUtils.forEach(items, this::deleteItem);
        return true;
    }

    private boolean isPlaceholder(TokenCard item) {
        // The constant sits on the left, so an item with null limits counts as not a placeholder.
        return CardScope.PLACEHOLDER.equals(item.getLimits());
    }

    private boolean isNotPlaceholder(TokenCard item) {
        return !isPlaceholder(item);
    }

    private List<TokenCard> dropPlaceholders(List<TokenCard> items) {
        return CollectionUtils.filter(items, this::isNotPlaceholder);
    }

    @Override
    public Try<Boolean> isSynced() {
        // Deletes every item that is not a placeholder, along with its indexed entries and remote
        // records. Placeholder items are kept, and the result is true once all deletions ran.
        return Try.tryGet(store::getAll)
                .map(this::dropPlaceholders)
                .map(this::deleteAll);
    }

    private Boolean saveItem(TokenCard item) {
        store.add(item);
        return true;
    }

    @Override
    public Try<Boolean> hasItem(CardIdRequest key) {
        key.getValue();
        // Re-adds the stored item for this key, so a key with no stored item fails here.
        return Try.tryGet(() -> loadItem(key))
                .map(TokenCard::toBuilder)
                .map(this::saveItem);
    }

    @Override
    public Try<Boolean> isReady() {
        return Try.tryGet(settings::isReady);
    }

    private static Batch evaluate(List<Update> operations, Batch batch) {
        return batch.withUpdates(operations);
    }

    private Boolean matchesAny(TokenReference custom, List<Update> operations) {
        // A settings value with no remote batch counts as a match. Otherwise the updates are
        // applied to the batch, and the remote decides whether the result is supported.
        return remote.load(custom)
                .map(it -> evaluate(operations, it))
                .flatMap(remote::isSupported)
                .orElse(true);
    }

    @Override
    public Try<Boolean> saveRecords(
            TokenReference settings,
            List<Update> operations) {
        settings.getValue();
        return Try.tryGet(() -> matchesAny(settings, operations));
    }

    @Override
    public Try<ReaderState> getRecord(TokenReference settings) {
        settings.getValue();
        return Try.tryGet(() -> resolveEntry(settings));
    }

    private List<TokenCard> selectPlaceholders(List<TokenCard> items) {
        return CollectionUtils.filter(items, this::isPlaceholder);
    }

    @Override
    public Try<List<TokenCard>> listRecords() {
        // Only placeholder items are listed, which is the complement of what isSynced deletes.
        return Try.tryGet(store::getAll)
                .map(this::selectPlaceholders);
    }

    @Override
    public Try<Integer> countRecords() {
        return Try.tryGet(settings::getCount);
    }


    private TokenCard loadItem(CardIdRequest key) {
        return store.query(key)
                .get();
    }

    private ReaderState resolveEntry(TokenReference settings) {
        return cache.findById(settings)
                .orElseThrow(new DataException(settings));
    }
}
