/*
 * Jackson-bound pair of a PropertyType and a ResourceEvent. It is built from the "type" and
 * "value" JSON properties and written back under the same names through the annotated getters.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TypedValue2 {
    @JsonProperty("value")
    public ResourceEvent getValue() {
        return value;
    }

    private PropertyType type;

    private ResourceEvent value;

    @JsonCreator
    public TypedValue2(@JsonProperty("type") PropertyType type, @JsonProperty("value") ResourceEvent value){
        this.type = type;
        this.value = value;
    }

    @JsonProperty("type")
    public PropertyType getType() {
        return type;
    }
}
