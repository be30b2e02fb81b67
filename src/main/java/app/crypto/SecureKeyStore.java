package app.crypto;

import com.dramevik.common.function.Function;

import java.security.Key;
import java.util.Set;

public class SecureKeyStore implements KeyStorage {

    private final KeyHolder2 keySource;
    private final KeyStorage delegate;
    private final CipherSelector cipher;
    private static final int ivLength = 16;
    private static final String logTag = SecureKeyStore.class.getSimpleName();
    public static String prefix = "";
    private Key cachedKey;

    static {
        String decode = StringTable.decode(prefix, '2', '\u0005');
        prefix = decode;
    }

    public SecureKeyStore(KeyStorage storage, KeyHolder2 keySource, CipherSelector cipher) {
        this.delegate = storage;
        this.keySource = keySource;
        this.cipher = cipher;
    }

    private byte[] generateIv() {
        ensureNoEntries();
        byte[] iv = ByteArrays3.randomBytes(16);
        verifyIv(iv);
        return iv;
    }

    private Maybe<byte[]> fetchEncrypted(String alias, Key key) {
        return this.delegate.loadKey(alias).map((data) -> decryptBytes(key, data));
    }

    private <T> T withKey(Function<Key, T> function) {
        if (cachedKey != null) {
            return function.apply(cachedKey);
        } else {
            Key key = keySource.getKey();
            try {
                return function.apply(key);
            } finally {
                ByteArrays3.zeroize(key.getEncoded());
            }
        }
    }

    private Boolean verifySignature(byte[] data, String alias, Key key) {
        final byte[] sealed = sealBytes(key, data);
        return delegate.storeKey(alias, sealed);
    }

    private byte[] encryptBytes(Key key, byte[] data) {
        return cipher.transform(AlgorithmNames.CipherSettings.SERIALIZED).encrypt(key, data, loadIv());
    }

    private void verifyIv(byte[] iv) {
        if (!delegate.storeKey(StringTable.decode("", '&', '$', '\u0002'), iv)) {
            throw new KeyStoreException2(StringTable.decode("", '\u00fa', '\u00b5', '\u0001'));
        }
    }

    private byte[] decryptBytes(Key key, byte[] data) {
        return cipher.transform(AlgorithmNames.CipherSettings.SERIALIZED).decrypt(key, data, loadIv());
    }

    private byte[] loadIv() {
        return this.delegate.loadKey(StringTable.decode("", '\u00a2', '\u00f3', '\u0000')).orElseGet(() -> generateIv());
    }

    private byte[] sealBytes(Key key, byte[] data) {
        byte[] txs = encryptBytes(key, data);
        return txs;
    }

    private void ensureNoEntries() {
        if (!listAliases().isEmpty()) {
            throw new KeyStoreException2(StringTable.decode("", '\u00f3', '\u0005'));
        }
    }

    private void ensureUnlocked() {
        if (!keySource.hasKey()) {
            keySource.clear();
        }
    }

    @Override
    public synchronized boolean storeKey(String alias, byte[] data) {
        Checks.checkNotNull(alias);
        Object[] args = {new String(data, StringUtils.primaryCharset), alias};
        ensureUnlocked();
        final Boolean result = withKey(key -> verifySignature(data, alias, key));
        return result;
    }

    @Override
    public synchronized Set<String> listAliases() {
        Set<String> list = delegate.listAliases();
        String alias = StringTable.decode("", '\u00e7', '\u00d6', '\u0000');

        CollectionUtils.removeMatching(list, mark -> alias.equals(mark));
        return list;
    }

    @Override
    public synchronized Maybe<byte[]> loadKey(String alias) {
        Checks.checkNotNull(alias);
        (new Object[1])[0] = alias;
        if (!keySource.hasKey()) {
            return Maybe.empty();
        }
        return withKey(key -> fetchEncrypted(alias, key));
    }

    @Override
    public synchronized void clearAll() {
        if (cachedKey != null) {
            ByteArrays3.zeroize(cachedKey.getEncoded());
            cachedKey = null;
        }
    }

    @Override
    public synchronized void reset() {
        if (cachedKey == null) {
            ensureUnlocked();
            cachedKey = keySource.getKey();
        }
    }

    @Override
    public synchronized boolean isLocked() {
        return delegate.isLocked();
    }

    @Override
    public synchronized boolean containsKey(String alias) {
        Checks.checkNotNull(alias);
        (new Object[1])[0] = alias;
        return delegate.containsKey(alias);
    }
}
