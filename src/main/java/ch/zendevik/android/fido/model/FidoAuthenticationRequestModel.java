/*
 * Holds a request returned by the FIDO service: a uafRequest string and an op string, alongside
 * the status, error code and message kept by ApiResponse. Jackson maps a JSON object onto it
 * through create and ignores properties the class doesn't name. Other code reads the two strings
 * through the getters.
 */
package ch.zendevik.android.fido.model;

import ch.zendevik.android.common.ApiResponse;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * model for communication with the fido service
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FidoAuthenticationRequestModel extends ApiResponse {

    @JsonProperty("uafRequest")
    private String uafRequest;
    @JsonProperty("op")
    private String op;

    static {
        System.loadLibrary("mfjava");
    }

    public FidoAuthenticationRequestModel(String uafRequest, int statusCode, int errorCode, String errorMessage, String op) {
        super(statusCode, errorCode, errorMessage);
        this.uafRequest = uafRequest;
        this.op = op;
    }

    /**
     * Jackson calls this with each named property; with its default settings a missing int
     * property arrives as 0 and a missing string as null.
     */
    @JsonCreator
    public static FidoAuthenticationRequestModel create(@JsonProperty("uafRequest") String uafRequest,
                                                        @JsonProperty("statusCode") int statusCode,
                                                        @JsonProperty("errorCode") int errorCode,
                                                        @JsonProperty("errorMessage") String errorMessage,
                                                        @JsonProperty("op") String op){
        return new FidoAuthenticationRequestModel(uafRequest, statusCode, errorCode, errorMessage, op);
    }

    public String getUafRequest() {
        return uafRequest;
    }

    public String getOp() {
        return op;
    }

}
