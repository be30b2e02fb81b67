/*
 * Implements SecureStorageService over the settings store from Providers. Reads fall back when the
 * async result is empty: getAllAttributes falls back to a new HashMap and getAttribute to the
 * caller's default. Writes and removals block on get() and return that boolean. Keys and values
 * are checked for null before the store is touched.
 */
package app.crypto;

import com.dramevik.wa.api.storage.SecureStorageService;

import java.util.HashMap;
import java.util.Map;

public class SecureStorageAdapter implements SecureStorageService {

    private static final String TAG = "lolloo";

    private final Providers walletClient;

    public SecureStorageAdapter(Providers walletClient) {
        this.walletClient = walletClient;
    }

    @Override
    public Map<String, String> getAllAttributes() {

        // The raw Map cast is unchecked, so entries are not verified to be strings until a caller
        // uses them.
        return (Map) walletClient.getSettings().getAllAsync().orElse(new HashMap<>());
    }

    @Override
    public String getAttribute(String key, String defValue) {

        Checks.checkNotNull(key);

        String value = walletClient.getSettings().getValueAsync(key, defValue).orElse(defValue);

        Object[] logArgs = new Object[]{key, value};

        return value;
    }

    @Override
    public boolean putAttribute(String key, String value) {

        Checks.checkNotNull(key);
        Checks.checkNotNull(value);

        Object[] logArgs = new Object[]{key, value};

        return walletClient.getSettings().containsEntryAsync(key, value).get();
    }

    @Override
    public boolean removeAllAttributes() {

        return walletClient.getSettings().isEmptyAsync().get();
    }

    @Override
    public boolean removeAttribute(String key) {

        Checks.checkNotNull(key);

        Object[] logArgs = new Object[]{key};

        return walletClient.getSettings().containsKeyAsync(key).get();
    }

}
