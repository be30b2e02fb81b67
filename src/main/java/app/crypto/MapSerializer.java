package app.crypto;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

/**
 * JSON text to maps and back.
 */
public final class MapSerializer {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private MapSerializer() {
    }

    public static String serialize(Map<String, ?> map) {
        try {
            return MAPPER.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Map<String, Object> deserialize(String json) throws DecompressionException {
        try {
            return MAPPER.readValue(json, new TypeReference<Map<String, Object>>() { });
        } catch (JsonProcessingException e) {
            throw new DecompressionException(e.getMessage(), e);
        }
    }
}
