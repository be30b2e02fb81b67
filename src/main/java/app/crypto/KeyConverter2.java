package app.crypto;

/**
 * Converts keys to and from their string form.
 */
public interface KeyConverter2 {
    /**
     * @param key Key to convert.
     * @return Converted key.
     */
    String formatKey(NamedBytes key);

    /**
     * @param key Key to convert.
     * @return Converted key.
     */
    NamedBytes parseKey(String key);
}
