/*
 * Base Jackson model holding only a header; unknown JSON keys are ignored, and subclasses such as
 * RegistrationUafRequest pass the header up through the one-argument constructor.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UafRequest {

    static {
        System.loadLibrary("mfjava");
    }

    @JsonProperty("header")
    private FidoHeader fidoHeader;

    /**
     * The no-argument form leaves the header null.
     */
    public UafRequest() {
    }

    public UafRequest(FidoHeader fidoHeader) {
        this.fidoHeader = fidoHeader;
    }

    public native FidoHeader getFidoHeader();

}
