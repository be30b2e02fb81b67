/*
 * Immutable string pair; the constructor takes the key first, then the value.
 */
package app.crypto;

public class KeyValue {
    private final String value;
    private final String key;

    public KeyValue(String k, String v) {
        value = v;
        key = k;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
