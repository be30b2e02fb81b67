package app.crypto;

import java.util.List;

public class HistoryStore implements TxLogRepository, TemplateSource {
    public static final int MAX_HISTORY = 15;
    private static String decodedPrefix = "";

    static {
        String rawPrefix = decodedPrefix;
        decodedPrefix = StringTable.decode(rawPrefix, (char) 28, (char) 1);
    }
    private static final String TAG = HistoryStore.class.getSimpleName();
    public static String prefix = "";
    private final KeyStorage store;
    private final JsonCodec json;
    private final TransactionMapper codec;
    private final TransactionDataMapper keys;

    static {
        prefix = StringTable.decode(prefix, '0', '\0');
    }

    public HistoryStore(KeyStorage storage) {
        this(storage, new JsonCodec(), new TransactionMapper(), new TransactionDataMapper());
    }

    public HistoryStore(KeyStorage client, JsonCodec serializer, TransactionMapper converter, TransactionDataMapper keyConverter) {
        this.store = client;
        this.json = serializer;
        this.codec = converter;
        this.keys = keyConverter;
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

    private List<TransactionData> readHistory(OrderRef slot) {
        return store.loadKey(historyKey(slot.getValue()))
                .map(this::decodeHistory)
                .map(CollectionUtils::nonNullListOf)
                .orElse(CollectionUtils.nonNullListOf(new TransactionData[0]));
    }

    private String historyKey(String tokenId) {
        return StringTable.decode("", 'Î', (char) 155, '\u0003') + tokenId;
    }

    private TransactionData[] decodeHistory(byte[] bytes) {
        return json.fromBytes(bytes, TransactionData[].class);
    }

    @Override
    public boolean isEnabled() {
        return store.isLocked();
    }

    @Override
    public boolean isAccessible(OrderRef slot) {
        String s = StringTable.decode("", 'L', '\u0003') + slot.getValue();
        return store.containsKey(historyKey(slot.getValue()));
    }

    @Override
    public boolean matchesAgainst(OrderRef slot, KeyMaterial4 record) {
        String s = StringTable.decode("", '\f', 'U', '\u0002') + slot.getValue();
        List<TransactionData> history = readHistory(slot);
        if (history.size() == MAX_HISTORY) {
            history.remove(0);
        }
        history.add(keys.convert(record));
        return store.storeKey(historyKey(slot.getValue()), json.toBytes(history));
    }

    @Override
    public List<KeyMaterial4> loadItems(OrderRef slot) {
        String s = StringTable.decode("", 'R', '\u0002') + slot.getValue();
        return CollectionUtils.map(
                readHistory(slot),
                codec::toResult);
    }
}
