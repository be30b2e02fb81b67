/*
 * Read-only access to string settings: an enabled flag, lookup with a default, pattern match, key
 * test and the full map.
 */
package app.crypto;

import java.util.Map;

public interface ConfigView {
    boolean isEnabled();

    String lookup(String key, String defaultValue);

    boolean matches(String key, String pattern);

    boolean containsKey(String key);

    Map<String, String> getAll();
}
