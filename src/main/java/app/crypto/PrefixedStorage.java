package app.crypto;

public class PrefixedStorage implements Vault {

    private final CipherProvider serializer;
    private final KeyStorage storage;
    private static String label = "";
    private static final String logTag;

    static {
        label = StringTable.decode(label, '\u00a7', '\u00fb', '\u0001');
        logTag = PrefixedStorage.class.getSimpleName();
    }

    public PrefixedStorage(KeyStorage storage, CipherProvider serializer) {
        this.serializer = serializer;
        this.storage = storage;
    }

    private String prefixKey(String key) {
        return StringTable.decode("", '\u00be', '\u008f', '\u0001') + key;
    }

    private EncryptedBlob loadRecord(String key) {
        return this.storage.loadKey(this.prefixKey(key)).map(EncryptedBlob::fromJson).orElse(new EncryptedBlob());
    }

    @Override
    public Counter16 findEntry(String key) {
        (new Object[1])[0] = key;

        EncryptedBlob blob = loadRecord(key);
        final Counter16 counter = Counter16.of(serializer.decryptCounter(blob));

        blob.execute();
        (new Object[1])[0] = counter.getValue();
        return counter;
    }

    @Override
    public boolean isReady() {
        return this.storage.isLocked();
    }

    @Override
    public boolean contains(String key) {
        (new Object[1])[0] = key;
        return this.storage.containsKey(this.prefixKey(key));
    }

    @Override
    public boolean remove(String key) {
        (new Object[1])[0] = key;
        final EncryptedBlob blob = loadRecord(key);
        final EncryptedBlob wrapped = this.serializer.encryptCounter(blob);

        blob.execute();
        return this.storage.storeKey(this.prefixKey(key), wrapped.toJson());
    }
}
