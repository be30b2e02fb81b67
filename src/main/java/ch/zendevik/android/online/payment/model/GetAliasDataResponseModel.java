/*
 * Response carrying a result and an appCallbackUrl, read from JSON through the native static
 * create factory with unknown keys ignored. It supplies the two accessors
 * OnlinePaymentResponseModel leaves abstract, and it is Serializable so it can be passed as a
 * serialized object.
 */
package ch.zendevik.android.online.payment.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAliasDataResponseModel extends OnlinePaymentResponseModel implements Serializable {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Private, so outside code obtains instances through create, the method Jackson also uses when
     * reading JSON.
     */
    private GetAliasDataResponseModel(final OnlinePaymentResultEnum result, final String appCallbackUrl) {
        this.result = result;
        this.appCallbackUrl = appCallbackUrl;
    }

    @JsonCreator
    public static native GetAliasDataResponseModel create(@JsonProperty("result") final OnlinePaymentResultEnum result, @JsonProperty("appCallbackUrl") final String appCallbackUrl);

    /**
     * Declared after the constructor, which Java allows, since field order does not affect
     * initialization here.
     */
    @JsonProperty("result")
    private OnlinePaymentResultEnum result;

    @JsonProperty("appCallbackUrl")
    private String appCallbackUrl;

    @Override
    public native String getAppCallbackUrl();

    @Override
    public native OnlinePaymentResultEnum getResult();

    @Override
    public native String toString();
}
