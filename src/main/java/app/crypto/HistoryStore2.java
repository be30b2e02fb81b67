package app.crypto;

import java.util.List;

/**
 * The transaction log that a token's credentials handler signs and sends (OperationHandler), kept per alias as
 * HistoryStore keeps the token's TxLog entries, in the same KeyStorage calls.
 */
public class HistoryStore2 implements NameIndex {

    private static final String KEY_PREFIX = "transactions_";

    private final KeyStorage store;
    private final JsonCodec json;

    public HistoryStore2(KeyStorage storage) {
        this.store = storage;
        this.json = new JsonCodec();
    }

    private String keyFor(String alias) {
        return KEY_PREFIX + alias;
    }

    @Override
    public boolean addEntry(String alias, TransactionData2 entry) {
        List<TransactionData2> entries = getEntries(alias);
        entries.add(entry);
        return store.storeKey(keyFor(alias), json.toBytes(entries));
    }

    @Override
    public boolean contains(String alias) {
        return store.containsKey(keyFor(alias));
    }

    @Override
    public List<TransactionData2> getEntries(String alias) {
        return store.loadKey(keyFor(alias))
                .map(data -> json.fromBytes(data, TransactionData2[].class))
                .map(CollectionUtils::nonNullListOf)
                .orElse(CollectionUtils.nonNullListOf(new TransactionData2[0]));
    }

    @Override
    public boolean hasEntries() {
        return store.isLocked();
    }
}
