package app.crypto;

import java.util.Map;

/**
 * Preference reads and writes run as a Try each.
 */
public interface SessionApi {

    Try<Boolean> containsKeyAsync(String key);

    Try<Map<String, String>> getAllAsync();

    Try<Boolean> containsEntryAsync(String key, String value);

    Try<Boolean> isEmptyAsync();

    Try<String> getValueAsync(String key, String defaultValue);
}
