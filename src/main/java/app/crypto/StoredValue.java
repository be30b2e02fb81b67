package app.crypto;

/**
 * A stored string value (saved settings or authentication data), kept as given.
 */
public class StoredValue {
    private final String value;

    public StoredValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
