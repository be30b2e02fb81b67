/*
 * Represents one extension entry with an id, data and a fail-if-unknown flag; Jackson builds it
 * through the native create factory, and native getters read it.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Serialized keys come out in the fixed order data, fail_if_unknown, id, whatever the field order.
 */
@JsonPropertyOrder({"data", "fail_if_unknown", "id"})
public class FidoExtension {
    @JsonProperty("id")
    private String id;

    @JsonProperty("data")
    private String data;

    // A primitive, so it cannot be null; a missing key reaches create as false under Jackson's
    // default settings.
    @JsonProperty("fail_if_unknown")
    private boolean failIfUnknown;

    static {
        System.loadLibrary("mfjava");
    }

    private FidoExtension(final String id, final String data, final boolean failIfUnknown) {
        this.id = id;
        this.data = data;
        this.failIfUnknown = failIfUnknown;
    }

    @JsonCreator
    public static native FidoExtension create(@JsonProperty("id") final String id, @JsonProperty("data") final String data, @JsonProperty("fail_if_unknown") final boolean failIfUnknown);

    public native String getData();

    public native boolean getFailIfUnknown();

    public native String getId();
}
