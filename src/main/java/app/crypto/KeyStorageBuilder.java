package app.crypto;

import android.content.Context;

import com.dramevik.common.function.Supplier;

/**
 * Builds an encrypting key storage: its entries stand in their own shared preferences, each encrypted with a key
 * that the Android key store's key pair (under the given key alias) wraps and the protocol's secret masks.
 */
public class KeyStorageBuilder {

    private final Context context;
    private String storageName;
    private String key;
    private Supplier<String> protocolSupplier;

    public KeyStorageBuilder(Context context) {
        this.context = context;
    }

    public KeyStorageBuilder setStorageName(String storageName) {
        this.storageName = storageName;
        return this;
    }

    public KeyStorageBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public KeyStorageBuilder setProtocolSupplier(Supplier<String> protocolSupplier) {
        this.protocolSupplier = protocolSupplier;
        return this;
    }

    public KeyStorage build() {
        KeyStorage storage = new SharedPrefsStore(context, storageName);
        KeyHolder2 keys = new KeyProvider2(storage, new KeyStoreHelper(context), new KeyMasker(protocolSupplier),
                new AesKeyProvider(), new RsaKeyWrapper(), key);
        return new SecureKeyStore(storage, keys, new ProviderFactory());
    }
}
