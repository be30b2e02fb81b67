package app.crypto;

/**
 * Returns the item set's Account2 when it has one. Otherwise it takes the holder's sink and
 * accepts it only if the item set contains it.
 */
public class Fetcher {
    private final ItemSet finder;
    private final SinkHolder source;

    public Fetcher(ItemSet finder, SinkHolder source) {
        this.finder = finder;
        this.source = source;
    }

    private Account2 fetchValid() {
        final Account2 sink = source.getSink();
        if (!finder.contains(sink)) {
            // A sink the item set does not contain is reported as EntryNotFoundException instead
            // of being returned.
            throw new EntryNotFoundException();
        }
        return sink;
    }

    public Account2 fetch() {
        return finder.getItems()
                .orElseGet(this::fetchValid);
    }
}
