/*
 * Adapts a ConfigView to SessionApi. Every read goes through Try.tryGet, either as a direct method
 * reference to the store or through a private helper that only forwards to it. The class holds no
 * state beyond the store it is given at construction.
 */
package app.crypto;

import java.util.Map;

public class AsyncPreferences implements SessionApi {

    private final ConfigView preferenceStore;

    public AsyncPreferences(ConfigView preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public Try<Boolean> containsKeyAsync(String key) {
        return Try.tryGet(() -> containsKey(key));
    }

    @Override
    public Try<Map<String, String>> getAllAsync() {
        return Try.tryGet(preferenceStore::getAll);
    }

    @Override
    public Try<Boolean> containsEntryAsync(String key, String value) {
        return Try.tryGet(() -> containsEntry(key, value));
    }

    @Override
    public Try<Boolean> isEmptyAsync() {
        return Try.tryGet(preferenceStore::isEnabled);
    }

    @Override
    public Try<String> getValueAsync(String key, String defaultValue) {
        // The default is passed straight to lookup, so the ConfigView decides when to return it in
        // place of a stored value.
        return Try.tryGet(() -> getValue(key, defaultValue));
    }

    private Boolean containsEntry(String key, String value) {
        return preferenceStore.matches(key, value);
    }

    private Boolean containsKey(String key) {
        return preferenceStore.containsKey(key);
    }

    private String getValue(String key, String defaultValue) {
        return preferenceStore.lookup(key, defaultValue);
    }
}
