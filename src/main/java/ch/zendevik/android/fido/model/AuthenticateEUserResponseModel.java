/*
 * Carries the FIDO server's answer to an eUser authentication: one uafRequest string plus the
 * status, error code and message kept by ApiResponse. Jackson builds instances through the create
 * factory and ignores JSON properties it doesn't name. Callers read the string back with
 * getUafRequest, and the class offers no setter.
 */
package ch.zendevik.android.fido.model;

import ch.zendevik.android.common.ApiResponse;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class represents a response from the fido server
 * in case of an authentication of a registered eUser.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class AuthenticateEUserResponseModel extends ApiResponse {

    @JsonProperty("uafRequest")
    private String uafRequest;

    static {
        // Runs once, when the class is first initialized; if the native library can't be loaded,
        // the class fails to initialize and no instance can be made.
        System.loadLibrary("mfjava");
    }

    public AuthenticateEUserResponseModel(int statusCode, int errorCode, String errorMessage, String uafRequest) {
        super(statusCode, errorCode, errorMessage);
        this.uafRequest = uafRequest;
    }

    @JsonCreator
    public static AuthenticateEUserResponseModel create(@JsonProperty("statusCode") int statusCode,
                                                        @JsonProperty("errorCode") int errorCode,
                                                        @JsonProperty("errorMessage") String errorMessage,
                                                        @JsonProperty("uafRequest") String uafRequest)
    {
        return new AuthenticateEUserResponseModel(statusCode, errorCode, errorMessage, uafRequest);
    }

    /**
     * uafRequest returned from the FIDO server.
     */
    public String getUafRequest() {
        return uafRequest;
    }
}
