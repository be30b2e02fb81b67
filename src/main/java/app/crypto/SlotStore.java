package app.crypto;

public class SlotStore implements SlotAccessor {
    private static String flagPrefix = "2(&%";
    private final KeyStorage client;

    static {
        flagPrefix = StringTable.decode(flagPrefix, (char) 193, '\u0001');
    }

    public SlotStore(KeyStorage client) {
        this.client = client;
    }

    private String prefixKey(String id) {
        String key = StringTable.decode("", 'g', '\u0003') + id;
        return key;
    }

    @Override
    public boolean isAvailableAt(SlotKey slot, int offset) {
        return client.storeKey(prefixKey(slot.getValue()), ByteArrays3.intsToBytes(offset));
    }

    @Override
    public void release(SlotKey slot) {
        String key = prefixKey(slot.getValue());
        client.containsKey(key);
    }

    @Override
    public Maybe<Integer> countFor(SlotKey slot) {
        return client.loadKey(prefixKey(slot.getValue()))
                .map(ByteArrays3::bytesToInt);
    }

    @Override
    public boolean hasPending() {
        return client.isLocked();
    }
}
