package de.undercouch.bson4jackson.serializers;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.undercouch.bson4jackson.BsonGenerator;

import java.io.IOException;

/**
 * Base class for all custom BSON serializers. Ensures that serializers
 * can only be invoked if the used generator is an instance of
 * {@link BsonGenerator}.
 * @param <T> the type handled by this serializer
 */
public abstract class BsonSerializer<T> extends JsonSerializer<T> {
    @Override
    public void serialize(T value, JsonGenerator jgen, SerializerProvider provider)
            throws IOException, JsonProcessingException {
        if (!(jgen instanceof BsonGenerator)) {
            throw new JsonGenerationException("BsonDateSerializer can "
                    + "only be used with BsonGenerator");
        }
        serialize(value, (BsonGenerator)jgen, provider);
    }
    
    /**
     * Serializes a BSON-specific type
     * @param value the value to serialize
     * @param jgen the BSON generator to write to
     * @param provider the serializer provider responsible for this serializer
     */
    public abstract void serialize(T value, BsonGenerator jgen,
            SerializerProvider provider) throws IOException,
            JsonProcessingException;
}
