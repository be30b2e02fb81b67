/*
 * Jackson model holding a content type, a Base64 content string stored under the JSON key content,
 * and optional PNG display characteristics.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Transaction {

    static {
        System.loadLibrary("mfjava");
    }

    @JsonProperty("contentType")
    private String contentType;

    @JsonProperty("content")
    private String contentBase64;

    /**
     * Left out of serialized JSON when null, so an absent value writes no key at all instead of a
     * null.
     */
    @JsonProperty("tcDisplayPNGCharacteristics")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String tcDisplayPNGCharacteristics;

    private Transaction(String contentType, String contentBase64, String tcDisplayPNGCharacteristics) {
        this.contentType = contentType;
        this.contentBase64 = contentBase64;
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
    }

    /**
     * Jackson deserialization goes through this factory, because the private constructor leaves no
     * other way to build an instance.
     */
    @JsonCreator
    public static native Transaction create(
            @JsonProperty("contentType") String contentType,
            @JsonProperty("content") String contentBase64,
            @JsonProperty("tcDisplayPNGCharacteristics") String tcDisplayPNGCharacteristics);

    public native String getContentType();

    public native String getContentBase64();

}
