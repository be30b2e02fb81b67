package app.crypto;

import java.util.Map;

public class AsyncPreferences implements SessionApi {

    private final PreferenceStore preferenceStore;

    public AsyncPreferences(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public Try<Boolean> containsKeyAsync(String key) {
        return Try.of(() -> containsKey(key));
    }

    @Override
    public Try<Map<String, String>> getAllAsync() {
        return Try.of(preferenceStore::getAll);
    }

    @Override
    public Try<Boolean> containsEntryAsync(String key, String value) {
        return Try.of(() -> containsEntry(key, value));
    }

    @Override
    public Try<Boolean> isEmptyAsync() {
        return Try.of(preferenceStore::isEmpty);
    }

    @Override
    public Try<String> getValueAsync(String key, String defaultValue) {
        return Try.of(() -> getValue(key, defaultValue));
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
