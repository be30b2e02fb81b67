package app.crypto;

public class SecureStorageImpl implements SecureStorage {

    private static String storageKeyPrefix = "";
    static {storageKeyPrefix = StringTable.decode(storageKeyPrefix, '½', 'l', '\u0001');}

    // Static Fields ----------------------------------------------------------
    private static final String LOG_TAG = SecureStorageImpl.class.getSimpleName();

    // Instance Fields --------------------------------------------------------
    private final KeyStorage storage;

    // Constructor ------------------------------------------------------------
    public SecureStorageImpl(KeyStorage storage) {
        this.storage = storage;
    }

    private String prefixKey(String key) {
        return StringTable.decodeSingleKey("", '\u0087', '\u0001') + key;
    }

    private static String decodeUtf8(byte[] bytes) {
        return new String(bytes, StringUtils.primaryCharset);
    }

    // SecureStorage Methods ----------------------------------------------------
    @Override
    public boolean isEnabled() {
        return storage.isLocked();
    }

    @Override
    public void putValue(String key, String value) {

        storage.storeKey(prefixKey(key), value.getBytes(StringUtils.primaryCharset));
    }

    @Override
    public String lookupValue(String key) {
        String result = storage.loadKey(prefixKey(key))
            .map(SecureStorageImpl::decodeUtf8)
            .orElse("");

        return result;
    }
}
