/*
 * Wraps a list of UafResponse objects under the JSON key uafResponse, so it serializes as an
 * object holding an array rather than as a bare array.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UafResponseList {

    static {
        System.loadLibrary("mfjava");
    }

    @JsonProperty("uafResponse")
    private List<UafResponse> uafResponses;

    private UafResponseList(List<UafResponse> uafResponses) {
        this.uafResponses = uafResponses;
    }

    @JsonCreator
    public static native UafResponseList create(@JsonProperty("uafResponse") List<UafResponse> uafResponses);

    /**
     * Raw List return type; its elements are UafResponse objects.
     */
    public native List getUafResponses();

}
