package app.crypto;

import java.util.List;
import java.util.Map;

public class MapValues {

    public static String getString(Map<String, Object> map, String key) {
        return (String) map.get(key);
    }

    public static EpochSeconds getConfig(Map<String, Object> map, String key) {
        return EpochSeconds.ofSeconds(getLong(map, key));
    }

    public static String requireString(Map<String, Object> map, String key)
            throws DecompressionException {
        Object value = map.get(key);
        try {
            return (String) value;
        } catch (ClassCastException e) {
            throw new DecompressionException(
                    StringTable.decodeChars("", 'é', '\u0001')
                            + key
                            + StringTable.decode("", '¶', 'ó', '\0')
                            + describeType(value)
                            + StringTable.decodeChars("", '\u0096', '\u0002'));
        }
    }

    public static Long getLong(Map<String, ?> map, String key) {
        Object value = map.get(key);
        return value != null ? ((Number) value).longValue() : null;
    }

    public static String describeType(Object value) {
        String name;
        if (value instanceof Number) {
            name = StringTable.decode("", 'Ð', '\u0082', '\u0002');
        } else if (value instanceof Boolean) {
            name = StringTable.decodeChars("", '\n', '\u0004');
        } else if (value instanceof List) {
            name = StringTable.decode("", '6', 'w', '\u0001');
        } else if (value instanceof Map) {
            name = StringTable.decode("", 'u', '0', '\0');
        } else if (value instanceof String) {
            name = StringTable.decodeChars("", '\u008C', '\u0001');
        } else {
            name = StringTable.decodeChars("", '\u00CD', '\u0002');
        }

        return name;
    }

    @SuppressWarnings("unchecked")
    public static List<String> getList(Map<String, Object> map,
                                       String key)  {
        return (List<String>) map.get(key);
    }
}
