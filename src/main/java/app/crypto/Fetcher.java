package app.crypto;

public class Fetcher {
    private final Finder finder;
    private final Source source;

    public Fetcher(Finder finder, Source source) {
        this.finder = finder;
        this.source = source;
    }

    private Account2 fetchValid() {
        final Account2 sink = source.getSink();
        if (!finder.contains(sink)) {
            throw new NotFoundException();
        }
        return sink;
    }

    public Account2 fetch() {
        return (Account2) finder.getItems()
                .orElseGet(this::fetchValid);
    }
}
