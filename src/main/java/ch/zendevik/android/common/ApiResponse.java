package ch.zendevik.android.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Holds the status and error properties of a response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiResponse {
    /**
     * Keys must match the JSON property names exactly. The class annotation makes unknown keys in
     * a response get ignored rather than fail.
     */
    @JsonProperty("statusCode")
    private int statusCode;

    @JsonProperty("errorCode")
    private int errorCode;

    @JsonProperty("errorMessage")
    private String errorMessage;

    static {
        // All three getters are native, so this library must load before any getter is called.
        System.loadLibrary("mfjava");
    }

    /**
     * Default constructor required by JSON de-serializer.
     */
    public ApiResponse() {
    }

    /**
     * Constructor.
     *
     * @param statusCode   status code
     * @param errorCode    error code
     * @param errorMessage error message
     */
    public ApiResponse(int statusCode, int errorCode, String errorMessage) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Gets the status code.
     *
     * @return the status code
     */
    public native int getStatusCode();

    /**
     * Gets the error code.
     *
     * @return the error code
     */
    public native int getErrorCode();

    /**
     * Gets the error message.
     *
     * @return the error message
     */
    public native String getErrorMessage();
}
