/*
 * Holds a status reply from the FIDO service: a free-text description on top of the status, error
 * code and message kept by ApiResponse. Several FidoService methods declare it as their result,
 * among them updateStatus, getStatus and checkStatus. Jackson fills it through create and skips
 * unknown properties.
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
public final class FidoStatusResponseModel extends ApiResponse {

    @JsonProperty("description")
    private String description;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Public, unlike the constructors of some sibling models, so a status can also be built
     * directly without JSON.
     */
    public FidoStatusResponseModel(int statusCode, int errorCode, String errorMessage, String description) {
        super(statusCode, errorCode, errorMessage);
        this.description = description;
    }

    @JsonCreator
    public static FidoStatusResponseModel create(@JsonProperty("statusCode") int statusCode,
                                                 @JsonProperty("errorCode") int errorCode,
                                                 @JsonProperty("errorMessage") String errorMessage,
                                                 @JsonProperty("description") String description)
    {
        return new FidoStatusResponseModel(statusCode, errorCode, errorMessage, description);
    }

    /**
     * Returns the status description.
     */
    public String getDescription() {
        return description;
    }
}
