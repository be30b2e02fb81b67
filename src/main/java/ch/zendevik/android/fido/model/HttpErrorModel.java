/*
 * Holds an error body from the FIDO service, an integer code and a message, and travels inside
 * FidoServiceException. There is no creator method, so Jackson builds it through the public
 * no-argument constructor and then fills the annotated private fields.
 */
package ch.zendevik.android.fido.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * HttpErrorModel for communication with the fido service
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HttpErrorModel {

    @JsonProperty("errorCode")
    private int errorCode;
    @JsonProperty("errorMessage")
    private String errorMessage;

    static {
        System.loadLibrary("mfjava");
    }

    public HttpErrorModel() {
    }

    public HttpErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
