package app.crypto;

import java.util.Map;

/**
 * Utilities for working with JSON Maps.
 */
public class MapJsonUtil {

  /**
   * Serialize the provided {@link Map} as a JSON String.
   *
   * @param map Map[String, ?]
   */
  public static String mapToJson(Map<String, ?> map) {
    return MapSerializer.serialize(map);
  }

  /**
   * Deserialize the provided {@link String} into an instance of {@link Map}.
   *
   * @param json String
   */
  public static Map<String, Object> jsonToMap(String json) throws DecompressionException {
    return MapSerializer.deserialize(json);
  }
}
