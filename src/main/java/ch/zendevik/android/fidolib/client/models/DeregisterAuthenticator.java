/*
 * Names one authenticator registration to remove by its AAID and key ID; Jackson builds it through
 * the native create factory.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class DeregisterAuthenticator {
    @JsonProperty("aaid")
    private String aaid;

    /**
     * The JSON key is keyID, so the field name alone would not match it.
     */
    @JsonProperty("keyID")
    private String keyId;

    static {
        System.loadLibrary("mfjava");
    }

    private DeregisterAuthenticator(final String aaid, final String keyId) {
        this.aaid = aaid;
        this.keyId = keyId;
    }

    @JsonCreator
    public static native DeregisterAuthenticator create(@JsonProperty("aaid") final String aaid, @JsonProperty("keyID") final String keyId);

    public native String getAaid();

    public native String getKeyId();
}
