/*
 * Describes an activation answer: a ResponseCodeEnum status, a correlation id, a list of
 * AccountModel entries and an error message, each bound to its JSON key, with unknown keys
 * ignored. Jackson builds it through the static create factory marked @JsonCreator, while the
 * plain constructor fills the four package-visible fields directly.
 */
package ch.zendevik.android.service.registration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivationResponseModel {
    static {
        System.loadLibrary("mfjava");
    }

    public native ResponseCodeEnum getResponseCode();

    public native String getCorrelationId();

    /**
     * Declared with a raw List, so callers get the AccountModel elements without a compile-time
     * type check.
     */
    public native List getAccountInfo();

    public native String getErrorMessage();

    @JsonCreator
    public static native ActivationResponseModel create(@JsonProperty("responseCode") ResponseCodeEnum responseCode,
                                                        @JsonProperty("correlationId") String phoneNumberMCT,
                                                        @JsonProperty("accountInfoList") List<AccountModel> accountInfo,
                                                        @JsonProperty("errorMessage") String errorMessage);

    public ActivationResponseModel(ResponseCodeEnum responseCode, String correlationId, List<AccountModel> accountInfo,
                                   String errorMessage) {
        this.responseCode = responseCode;
        this.correlationId = correlationId;
        this.accountInfo = accountInfo;
        this.errorMessage = errorMessage;
    }

    @JsonProperty("responseCode")
    ResponseCodeEnum responseCode;
    @JsonProperty("correlationId")
    String correlationId;
    /**
     * The JSON key is "accountInfoList", while the field and the getter use the name accountInfo.
     */
    @JsonProperty("accountInfoList")
    List<AccountModel> accountInfo;
    @JsonProperty("errorMessage")
    String errorMessage;

}
