package app.crypto;

import java.util.List;

public class HistoryStore implements TxHistory {
    public static final int MAX_HISTORY = 15;
    private static String decodedPrefix = "";

    static {
        String rawPrefix = decodedPrefix;
        decodedPrefix = StringTable.decode(rawPrefix, (char) 28, (char) 1);
    }
    private static final String TAG = HistoryStore.class.getSimpleName();
    private final KeyStorage store;
    private final JsonCodec json = new JsonCodec();

    public HistoryStore(KeyStorage storage) {
        this.store = storage;
    }

    private String keyFor(String tokenId) {
        String prefix = StringTable.decode("", (char) 10, (char) 2);
        return prefix + tokenId;
    }

    @Override
    public boolean isEnrolled(String tokenId) {
        String lookupKey = StringTable.decode("", (char) 254, (char) 1) + tokenId;
        return store.containsKey(keyFor(tokenId));
    }

    @Override
    public boolean isStorageReady() {
        return store.isLocked();
    }

    @Override
    public List<TxLog> findTxLogs(String tokenId) {
        String targetId = StringTable.decode("", (char) 212, (char) 2) + tokenId;
        return loadEntries(tokenId);
    }

    @Override
    public boolean addTxLog(TxLog entry) {
        String targetId = StringTable.decode("", (char) 9, (char) 2) + entry.getTokenId();

        List<TxLog> currentEntries = loadEntries(entry.getTokenId());

        // keep only the most recent entries
        if (currentEntries.size() == MAX_HISTORY) {
            currentEntries.remove(0);
        }
        currentEntries.add(entry);

        return store.storeKey(keyFor(entry.getTokenId()),
                json.toBytes(currentEntries));
    }

    private List<TxLog> loadEntries(String tokenId) {
        return store.loadKey(keyFor(tokenId))
                .map(this::parseEntries)
                .map(CollectionUtils::nonNullListOf)
                .orElse(CollectionUtils.nonNullListOf(new TxLog[0]));
    }

    private TxLog[] parseEntries(byte[] data) {
        return json.fromBytes(data, TxLog[].class);
    }
}
