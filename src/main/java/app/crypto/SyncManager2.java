/*
 * Splits each RecordEntry across two stores: the entry goes to the ResultStore, and its items go
 * to the ItemDao keyed by the entry name. Reset, register and remove are queued on the
 * TaskRunner2. find runs on the caller's thread and merges the two sources.
 */
package app.crypto;

public class SyncManager2 implements SessionStore {

    private final TaskRunner2 executor;
    private final ResultStore store;
    private final ItemDao remote;

    public SyncManager2(TaskRunner2 executor, ResultStore store, ItemDao remote) {
        this.executor = executor;
        this.store = store;
        this.remote = remote;
    }

    @Override
    public void reset() {
        executor.execute(() -> {
            store.clear();
            remote.deleteAll();
        });
    }

    @Override
    public void register(RecordEntry entry) {
        executor.execute(() -> {
            store.save(entry);
            remote.insertAll(entry.getItems(), entry.getName());
        });
    }

    @Override
    public Maybe<RecordEntry> find(String name) {
        return store.findById(name)
                .map(entry -> {
                    entry.setItems(remote.findAll(entry.getName()));
                    return entry;
                });
    }

    @Override
    public void remove(String name) {
        executor.execute(() -> {
            // Neither store is touched unless find returns an entry, so an unknown name does
            // nothing.
            find(name).ifPresent(searchResult -> {
                store.removeById(name);
                remote.delete(name);
            });
        });
    }
}
