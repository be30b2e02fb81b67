package app.crypto;

import java.util.List;

public class SyncRepository implements DataRepository {

    private static final String TAG = "tvvvtt";

    private final SettingsStore settings;
    private final RecordStore remote;
    private final ItemStore store;
    private final EntryIndex cache;


    public SyncRepository(
            SettingsStore settings,
            ItemStore store,
            RecordStore remote,
            EntryIndex cache) {
        this.settings = settings;
        this.remote = remote;
        this.store = store;
        this.cache = cache;
    }

    private Batch createRecord(Settings options) {
        return remote.load(options)
                .orElseThrow(new MissingBatchException());
    }

    @Override
    public Try<Batch> loadAccount(Settings options) {
        // A null options fails here, outside the Try, so the caller gets the exception directly
        // instead of a failed Try; the same holds for the other public methods that read getValue
        // first.
        options.getValue();
        return Try.tryGet(() -> createRecord(options));
    }

    private List<ReaderState> loadPending(Key key) {
        return cache.findAllByKey(key);
    }

    @Override
    public Try<List<ReaderState>> listItems(Key key) {
        key.getValue();
        return Try.tryGet(() -> loadPending(key));
    }

    // Removes the item together with every entry recorded under its key.
    private void deleteItem(Item item) {
        item.getKey().getValue();
        // Remote records are deleted while the index still lists them. Dropping the index entries
        // first would leave nothing to look up, and the item is removed last.
        CollectionUtils.forEach(cache.findAllByKey(item.getKey()), this::deleteEntry);
        cache.deleteAllByKey(item.getKey());
        store.remove(item);
    }

    private void deleteEntry(ReaderState entry) {
        entry.getSettings().getValue();
        remote.delete(entry.getSettings());
    }

    private Boolean deleteAll(List<Item> items) {
        CollectionUtils.forEach(items, this::deleteItem);
        return true;
    }

    private boolean isPlaceholder(Item item) {
        // The constant sits on the left, so an item with null limits counts as not a placeholder.
        return Scope.PLACEHOLDER.equals(item.getLimits());
    }

    private boolean isNotPlaceholder(Item item) {
        return !isPlaceholder(item);
    }

    private List<Item> dropPlaceholders(List<Item> items) {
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

    private Boolean saveItem(Item item) {
        store.add(item);
        return true;
    }

    @Override
    public Try<Boolean> hasItem(Key key) {
        key.getValue();
        // Re-adds the stored item for this key, so a key with no stored item fails here.
        return Try.tryGet(() -> loadItem(key))
                .map(Item::toBuilder)
                .map(this::saveItem);
    }

    @Override
    public Try<Boolean> isReady() {
        return Try.tryGet(settings::isReady);
    }

    private static Batch evaluate(List<Update> operations, Batch batch) {
        return batch.withUpdates(operations);
    }

    private Boolean matchesAny(Settings custom, List<Update> operations) {
        // A settings value with no remote batch counts as a match. Otherwise the updates are
        // applied to the batch, and the remote decides whether the result is supported.
        return remote.load(custom)
                .flatMap(it -> evaluate(operations, it))
                .flatMap(remote::isSupported)
                .orElse(true);
    }

    @Override
    public Try<Boolean> saveRecords(
            Settings settings,
            List<Update> operations) {
        settings.getValue();
        return Try.tryGet(() -> matchesAny(settings, operations));
    }

    @Override
    public Try<ReaderState> getRecord(Settings settings) {
        settings.getValue();
        return Try.tryGet(() -> resolveEntry(settings));
    }

    private List<Item> selectPlaceholders(List<Item> items) {
        return CollectionUtils.filter(items, this::isPlaceholder);
    }

    @Override
    public Try<List<Item>> listRecords() {
        // Only placeholder items are listed, which is the complement of what isSynced deletes.
        return Try.tryGet(store::getAll)
                .map(this::selectPlaceholders);
    }

    @Override
    public Try<Integer> countRecords() {
        return Try.tryGet(settings::getCount);
    }


    private Item loadItem(Key key) {
        return store.query(key)
                .get();
    }

    private ReaderState resolveEntry(Settings settings) {
        return cache.findById(settings)
                .orElseThrow(new DataException(settings));
    }
}
