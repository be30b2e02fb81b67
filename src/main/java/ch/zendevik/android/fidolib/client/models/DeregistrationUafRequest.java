/*
 * Holds a parsed deregistration request. The header goes to the UafRequest parent and the list of
 * authenticators to remove stays here; Jackson builds it through the native create factory, and a
 * native getter reads the list.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeregistrationUafRequest extends UafRequest {
    @JsonProperty("authenticators")
    private List<DeregisterAuthenticator> authenticators;

    static {
        System.loadLibrary("mfjava");
    }

    private DeregistrationUafRequest(final FidoHeader fidoHeader, final List<DeregisterAuthenticator> authenticators) {
        super(fidoHeader);
        this.authenticators = authenticators;
    }

    @JsonCreator
    public static native DeregistrationUafRequest create(@JsonProperty("header") final FidoHeader header, @JsonProperty("authenticators") final List<DeregisterAuthenticator> authenticators);

    /**
     * Returns a raw List, although the field holds DeregisterAuthenticator entries.
     */
    public native List getAuthenticators();
}
