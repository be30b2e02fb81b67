package app.crypto;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class JsonCodec {

  private static final String EMPTY_STRING = "";

  private final ObjectMapper mapper;

  public JsonCodec() {
    this(new ObjectMapper());
  }

  public JsonCodec(ObjectMapper mapper) {
    this.mapper = mapper;
  }

  private Object readUnchecked(String json, Class type) {
    return fromJson(json, type);
  }

  private String toJsonUnchecked(Object object) {
    return toJson(object);
  }

  /**
   * Marshall the given JSON String into an instance of the given class.
   *
   * @param json String JSON string.
   * @param klass Class class instance.
   * @param <T> T type parameter.
   * @return T deserialized instance.
   */
  public <T> T fromJson(String json, Class<T> klass) {
    Checks.checkNotNullWithMessage(json, StringTable.decode(EMPTY_STRING, (char) 84, (char) 227, (char) 0));
    Checks.checkNotNullWithMessage(klass, StringTable.decodeShort(EMPTY_STRING, (char) 92, (char) 0));
    try {
      T parsed = mapper.readValue(json, klass);
      return parsed;
    } catch (IOException e) {
      Object[] details = {klass.getSimpleName(), json};
      throw new WrappedException2(e);
    }
  }

  /**
   * Serialize the given object into a JSON-encoded byte array.
   *
   * @param json T object to serialize.
   * @param <T> T type parameter.
   * @return byte[] JSON bytes.
   */
  public <T> byte[] toBytes(T json) {
    Checks.checkNotNullWithMessage(json, StringTable.decodeShort(EMPTY_STRING, (char) 181, (char) 1));
    try {
      return mapper.writeValueAsBytes(json);
    } catch (JsonProcessingException e) {
      String location = StringTable.decode(EMPTY_STRING, (char) 163, (char) 79, (char) 0)
          + json.getClass().getSimpleName();
      throw new WrappedException2(e);
    }
  }

  /**
   * Conditionally deserialize object from JSON or return {@link Maybe#empty}.
   *
   * @param json String serialized object in JSON format.
   * @param klass Class class instance.
   * @param <T> T
   * @return Maybe[T]
   */
  public <T> Maybe<T> tryFromJson(String json, Class<T> klass) {
    try {
      return Maybe.of(fromJson(json, klass));
    } catch (WrappedException2 e) {
      return Maybe.empty();
    }
  }

  /**
   * Deserialize object from JSON, wrapping the outcome in a {@link Try}.
   *
   * @param json String json.
   * @param klass Class class instance.
   * @param <T> T
   * @return Try[T]
   */
  public <T> Try<T> fromJsonAsync(String json, Class<T> klass) {
    JsonCodec self = this;
    return Try.tryGet(() -> (T) self.readUnchecked(json, klass));
  }

  /**
   * Serialize object to JSON, wrapping the outcome in a {@link Try}.
   *
   * @param object
   * T object to serialize.
   * @param <T> T type parameter.
   * @return Try[String]
   */
  public <T> Try<String> toJsonAsync(T object) {
    JsonCodec self = this;
    return Try.tryGet(() -> self.toJsonUnchecked(object));
  }

  /**
   * Serialize the given object into a JSON String.
   *
   * @param object
   * T instance to marshall into a JSON string.
   * @param <T> T type parameter.
   * @return String JSON-serialized instance of the type T.
   */
  public <T> String toJson(T object) {
    Checks.checkNotNullWithMessage(object, StringTable.decodeShort(EMPTY_STRING, (char) 95, (char) 4));
    try {
      return mapper.writeValueAsString(object);
    } catch (JsonProcessingException e) {
      String location = StringTable.decode(EMPTY_STRING, (char) 111, (char) 248, (char) 3)
          + object.getClass().getSimpleName();
      throw new WrappedException2(e);
    }
  }

  /**
   * Marshall the given JSON bytes into an instance of the given class, or return
   * {@link Maybe#empty}.
   *
   * @param bytes byte[] bytes
   * @param clazz Class class instance.
   * @param <T> T type parameter.
   * @return Maybe
   */
  public <T> Maybe<T> tryFromBytes(byte[] bytes, Class<T> clazz) {
    try {
      return Maybe.of(fromBytes(bytes, clazz));
    } catch (WrappedException2 e) {
      return Maybe.empty();
    }
  }

  /**
   * Tries to serialize an object into a JSON String and return a {@link Maybe}
   * wrapping the result.
   *
   * @param object object
   * @param <T> T type
   * @return Maybe[String]
   */
  public <T> Maybe<String> tryToJson(T object) {
    try {
      return Maybe.ofNullable(toJson(object));
    } catch (WrappedException2 e) {
      return Maybe.empty();
    }
  }

  /**
   * Marshall the given JSON bytes into an instance of the given class.
   *
   * @param bytes byte[]
   * @param obj Class class instance.
   * @param <T> T type parameter.
   * @return T deserialized instance.
   */
  public <T> T fromBytes(byte[] bytes, Class<T> obj) {
    Checks.checkNotNullWithMessage(bytes, StringTable.decodeShort(EMPTY_STRING, (char) 157, (char) 1));
    Checks.checkNotNullWithMessage(obj, StringTable.decodeShort(EMPTY_STRING, (char) 210, (char) 2));
    try {
      T parsed = mapper.readValue(bytes, obj);
      return parsed;
    } catch (IOException e) {
      Object[] details = {obj.getSimpleName(), bytes};
      throw new WrappedException2(e);
    }
  }
}
