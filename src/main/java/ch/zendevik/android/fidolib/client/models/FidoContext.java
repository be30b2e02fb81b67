/*
 * Wraps a single client error code for JSON and is created by Jackson through the native create
 * factory. It declares no getter, so the value is reached through the annotated field.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Contains client specific error information.
 */
public class FidoContext {

    @JsonProperty("clientErrorCode")
    private int clientErrorCode;

    static {
        System.loadLibrary("mfjava");
    }

    private FidoContext(int clientErrorCode) {
        this.clientErrorCode = clientErrorCode;
    }

    @JsonCreator
    public static native FidoContext create(@JsonProperty("clientErrorCode") final int clientErrorCode);

}
