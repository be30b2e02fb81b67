/*
 * A Jackson model of a push payload: a type string, plus a nested PayloadValueModel read from
 * "value". Unknown JSON properties are skipped on read, and null fields are left out on write.
 */
package ch.zendevik.android.ewallet.push.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Model that captures the payload of a push message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PayloadModel {

    @JsonProperty("type")
    private String type;

    @JsonProperty("value")
    private PayloadValueModel value;

    static {
        System.loadLibrary("mfjava");
    }

    private PayloadModel(String type, PayloadValueModel value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Jackson turns the nested "value" object into a PayloadValueModel first, then passes it here
     * along with "type". If either property is missing, that argument is null.
     */
    @JsonCreator
    public static native PayloadModel create(@JsonProperty(value = "type") String type, @JsonProperty(value = "value") PayloadValueModel value);

}
