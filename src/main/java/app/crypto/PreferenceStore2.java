package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import com.dramevik.common.function.Supplier;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PreferenceStore2 implements ConfigView {

    public static String prefKeySetName = "";

    private static String prefValueName = "";

    private static String prefSuffix = "";

    private final KeyStorage encryptedPrefs;
    private final SharedPreferences prefs;

    static {
        prefKeySetName = StringTable.decode(prefKeySetName, '\f', '>', '\u0003');
        prefValueName = StringTable.decode(prefValueName, 't', '\u00cb', '\u0001');
        prefSuffix = StringTable.decode(prefSuffix, '\u00d7', '\u0095', '\u0001');
    }

    public PreferenceStore2(SharedPreferences prefs, KeyStorage encryptedPrefs) {
        this.encryptedPrefs = encryptedPrefs;
        this.prefs = prefs;
    }

    public PreferenceStore2(Context context, String key, Supplier<String> cryptoProtocolLookupFunction) {
        this.encryptedPrefs = new KeyStorageBuilder(context)
                .setStorageName(StringTable.decode("", '?', '\u008c', '\u0002'))
                .setKey(key)
                .setProtocolSupplier(cryptoProtocolLookupFunction)
                .build();
        this.prefs = context.getSharedPreferences(StringTable.decode("", '\u00cb', '\u0004'), Context.MODE_PRIVATE);
    }

    private Set<String> getKeySet() {
        // Copy: the set returned by SharedPreferences must not be modified in place
        return new HashSet<>(prefs.getStringSet(StringTable.decode("", '\u00b9', '\u0004'), new HashSet<>()));
    }

    private boolean removeKey(String key) {
        Set<String> keys = getKeySet();
        keys.remove(key);
        return prefs.edit().putStringSet(StringTable.decode("", 'c', '\u0005'), keys).commit();
    }

    private boolean addKey(String key) {
        Set<String> keys = getKeySet();
        keys.add(key);
        return prefs.edit().putStringSet(StringTable.decode("", '\u00b1', '\u0001'), keys).commit();
    }

    private static String bytesToString(byte[] bytes) {
        return new String(bytes, StringUtils.primaryCharset);
    }

    @Override
    public boolean isEnabled() {
        return encryptedPrefs.isLocked() && prefs.edit().remove(StringTable.decode("", '/', '\u00c7', '\u0003')).commit();
    }

    @Override
    public String lookup(String key, String defaultValue) {
        return encryptedPrefs.loadKey(key).map(bytes -> bytesToString(bytes)).orElse(defaultValue);
    }

    @Override
    public boolean matches(String key, String value) {
        addKey(key);
        return encryptedPrefs.storeKey(key, value.getBytes(StringUtils.primaryCharset));
    }

    @Override
    public boolean containsKey(String key) {
        removeKey(key);
        return encryptedPrefs.containsKey(key);
    }

    @Override
    public Map<String, String> getAll() {
        Map<String, String> result = new HashMap<>();
        encryptedPrefs.reset();
        for (String key : getKeySet()) {
            result.put(key, lookup(key, ""));
        }
        encryptedPrefs.clearAll();
        return result;
    }
}
