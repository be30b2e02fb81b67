/*
 * Jackson model for a registration request, made of a header inherited from UafRequest plus a
 * challenge, a username and a policy.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistrationUafRequest extends UafRequest {

    static {
        System.loadLibrary("mfjava");
    }

    @JsonProperty("challenge")
    private String challenge;

    @JsonProperty("username")
    private String username;

    @JsonProperty("policy")
    private FidoPolicy policy;

    /**
     * Private, so instances can only come from create.
     */
    private RegistrationUafRequest(FidoHeader fidoHeader, String challenge, String username, FidoPolicy policy) {
        super(fidoHeader);
        this.challenge = challenge;
        this.username = username;
        this.policy = policy;
    }

    /**
     * Jackson deserializes by calling this factory with the four named JSON properties; a property
     * missing from the input arrives as null.
     */
    @JsonCreator
    public static native RegistrationUafRequest create(
            @JsonProperty("header") FidoHeader fidoHeader,
            @JsonProperty("challenge") String challenge,
            @JsonProperty("username") String username,
            @JsonProperty("policy") FidoPolicy policy);

    public native String getChallenge();

    public native String getUsername();

    public native FidoPolicy getPolicy();

}
