/*
 * Holds a reply made of a status string, a timestamp kept as an unparsed string and a separate
 * uafStatusCode, beside the status, error code and message kept by ApiResponse. Instances come
 * only from create, because the constructor is private. The class is not final, yet that private
 * constructor leaves any subclass declared outside it unable to call super.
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
public class FidoUpdateSessionIdResponseModel extends ApiResponse {

    @JsonProperty("status")
    private String status;
    @JsonProperty("timestamp")
    private String timestamp;
    /**
     * This is a primitive int, so under Jackson's defaults a reply without uafStatusCode reads as
     * 0 and can't be told apart from a real 0.
     */
    @JsonProperty("uafStatusCode")
    private int uafStatusCode;

    static {
        System.loadLibrary("mfjava");
    }

    private FidoUpdateSessionIdResponseModel(int statusCode, int errorCode, String errorMessage, String status, String timestamp, int uafStatusCode) {
        super(statusCode, errorCode, errorMessage);
        this.status = status;
        this.timestamp = timestamp;
        this.uafStatusCode = uafStatusCode;
    }

    @JsonCreator
    public static FidoUpdateSessionIdResponseModel create(@JsonProperty("status") String status,
                                                          @JsonProperty("timestamp") String timestamp,
                                                          @JsonProperty("uafStatusCode") int uafStatusCode,
                                                          @JsonProperty("statusCode") int statusCode,
                                                          @JsonProperty("errorCode") int errorCode,
                                                          @JsonProperty("errorMessage") String errorMessage)
    {
        return new FidoUpdateSessionIdResponseModel(statusCode, errorCode, errorMessage, status, timestamp, uafStatusCode);
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getUafStatusCode() {
        return uafStatusCode;
    }
}
