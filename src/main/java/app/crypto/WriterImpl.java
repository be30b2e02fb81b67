package app.crypto;

/**
 * The writer beside PrefixedStorage (AppComponents' reader): a counter of its own per alias, over the same
 * KeyStorage and CipherProvider, in the same calls.
 */
public class WriterImpl implements KeyManager {

    private static final String KEY_PREFIX = "used_";

    private final KeyStorage storage;
    private final CipherProvider serializer;

    public WriterImpl(KeyStorage storage, CipherProvider serializer) {
        this.storage = storage;
        this.serializer = serializer;
    }

    private String prefixKey(String alias) {
        return KEY_PREFIX + alias;
    }

    private EncryptedBlob loadRecord(String alias) {
        return this.storage.loadKey(prefixKey(alias)).map(EncryptedBlob::fromJson).orElse(new EncryptedBlob());
    }

    @Override
    public boolean isReady() {
        return this.storage.isLocked();
    }

    @Override
    public boolean isEnabled(String alias) {
        return this.storage.containsKey(prefixKey(alias));
    }

    @Override
    public boolean isValid(String alias) {
        final EncryptedBlob blob = loadRecord(alias);
        final EncryptedBlob wrapped = this.serializer.encryptCounter(blob);

        blob.execute();
        return this.storage.storeKey(prefixKey(alias), wrapped.toJson());
    }

    @Override
    public Counter openSession(String alias) {
        final EncryptedBlob blob = loadRecord(alias);
        final Counter counter = Counter.of(this.serializer.decryptCounter(blob));

        blob.execute();
        return counter;
    }
}
