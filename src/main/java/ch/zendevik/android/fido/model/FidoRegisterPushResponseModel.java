/*
 * Holds the service's reply after a push registration: a status string plus the status, error code
 * and message kept by ApiResponse. Unlike AuthenticateEUserResponseModel and
 * FidoStatusResponseModel, it has no ignoreUnknown annotation. Under Jackson's default settings,
 * an unexpected property therefore makes deserialization fail.
 */
package ch.zendevik.android.fido.model;

import ch.zendevik.android.common.ApiResponse;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Model for a service response after registering an eUser for push transactions.
 */
public final class FidoRegisterPushResponseModel extends ApiResponse {

    @JsonProperty("status")
    private String status;

    static {
        System.loadLibrary("mfjava");
    }

    private FidoRegisterPushResponseModel(int statusCode, int errorCode, String errorMessage, String status) {
        super(statusCode, errorCode, errorMessage);
        this.status = status;
    }

    /**
     * Takes status first while the private constructor takes it last; the parameter order is free
     * here because Jackson matches arguments by property name.
     */
    @JsonCreator
    public static FidoRegisterPushResponseModel create(@JsonProperty("status") String status,
                                                       @JsonProperty("statusCode") int statusCode,
                                                       @JsonProperty("errorCode") int errorCode,
                                                       @JsonProperty("errorMessage") String errorMessage)
    {
        return new FidoRegisterPushResponseModel(statusCode, errorCode, errorMessage, status);
    }

    public String getStatus() {
        return status;
    }
}
