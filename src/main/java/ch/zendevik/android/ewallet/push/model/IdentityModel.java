/*
 * A Jackson model of one identity, made of a type string and a value string. Unknown JSON
 * properties are skipped on read, and null fields are left out on write.
 */
package ch.zendevik.android.ewallet.push.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Model that captures an identity within a push payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IdentityModel {

    @JsonProperty("type")
    private String type;

    @JsonProperty("value")
    private String value;

    static {
        System.loadLibrary("mfjava");
    }

    private IdentityModel(String type, String value) {
        this.type = type;
        this.value = value;
    }

    @JsonCreator
    public static native IdentityModel create(@JsonProperty(value = "type") String type, @JsonProperty(value = "value") String value);

}
