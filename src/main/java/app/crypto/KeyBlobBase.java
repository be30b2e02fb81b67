package app.crypto;

import java.security.Key;
import java.util.Map;

/**
 * A key with its named fields: built from a key or read from a field map, and written back to one.
 */
public abstract class KeyBlobBase {

    /** How much of the key the written fields hold; a later level holds less. */
    public enum Version {
        V1,
        V2,
        V3
    }

    protected Key keySpec;
    private String provider;

    protected KeyBlobBase(Key key) {
        this.keySpec = key;
    }

    protected KeyBlobBase(Map<String, Object> fields) throws DecompressionException {
    }

    protected static String readBytes(Map<String, Object> fields, String name) throws DecompressionException {
        Object value = fields.get(name);
        if (!(value instanceof String)) {
            throw new DecompressionException(name);
        }
        return (String) value;
    }


    public void setProvider(String provider) {
        this.provider = provider;
    }

    public abstract String describe();

    public abstract String getTypeName();

    public abstract void writeFields(Map<String, Object> map, Version version);
}
