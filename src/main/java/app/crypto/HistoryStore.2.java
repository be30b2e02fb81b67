package app.crypto;

import java.util.List;

public class HistoryStore implements TemplateSource {
    public static final int MAX_HISTORY = 15;
    private static final String TAG = HistoryStore.class.getSimpleName();
    public static String prefix = "";
    private final KeyStorage client;
    private final JsonCodec serializer;
    private final ResultMapper codec;
    private final KeyConverter keys;

    static {
        prefix = StringTable.decode(prefix, '0', '\0');
    }

    public HistoryStore(KeyStorage client) {
        this(client, new JsonCodec(), new ResultMapper(), new KeyConverter());
    }

    public HistoryStore(KeyStorage client, JsonCodec serializer, ResultMapper converter, KeyConverter keyConverter) {
        this.client = client;
        this.serializer = serializer;
        this.codec = converter;
        this.keys = keyConverter;
    }


    private List<TransactionData> readHistory(SlotKey slot) {
        return client.loadKey(historyKey(slot.getValue()))
                .map(this::decodeHistory)
                .map(CollectionUtils::nonNullListOf)
                .orElse(CollectionUtils.nonNullListOf(new TransactionData[0]));
    }

    private String historyKey(String tokenId) {
        return StringTable.decode("", 'Î', (char) 155, '\u0003') + tokenId;
    }

    private TransactionData[] decodeHistory(byte[] bytes) {
        return serializer.fromBytes(bytes, TransactionData[].class);
    }

    @Override
    public boolean isLocked() {
        return client.isLocked();
    }

    @Override
    public boolean hasHistory(SlotKey slot) {
        String s = StringTable.decode("", 'L', '\u0003') + slot.getValue();
        return client.containsKey(historyKey(slot.getValue()));
    }

    @Override
    public boolean appendEntry(SlotKey slot, KeyMaterial4 record) {
        String s = StringTable.decode("", '\f', 'U', '\u0002') + slot.getValue();
        List<TransactionData> history = readHistory(slot);
        if (history.size() == MAX_HISTORY) {
            history.remove(0);
        }
        history.add(keys.convert(record));
        return client.storeKey(historyKey(slot.getValue()), serializer.toBytes(history));
    }

    @Override
    public List<KeyMaterial4> listEntries(SlotKey slot) {
        String s = StringTable.decode("", 'R', '\u0002') + slot.getValue();
        return CollectionUtils.map(
                readHistory(slot),
                codec::toResult);
    }


}
