/*
 * Transaction data response holding the authorized amount, order id, timestamp, callback URL and
 * result. Jackson reads it through the plain static create factory, which forwards to the private
 * constructor. It fills in the abstract accessors of OnlinePaymentResponseModel and overrides that
 * class's getAmountAuth.
 */
package ch.zendevik.android.online.payment.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTrxDataResponseModel extends OnlinePaymentResponseModel implements Serializable {

    /**
     * Read as a nested object through AmountAuthModel's native creator.
     */
    @JsonProperty("amountAuth")
    private AmountAuthModel amountAuth;

    @JsonProperty("orderId")
    private String orderId;

    /**
     * Kept as the raw JSON string. No date parsing happens in this class.
     */
    @JsonProperty("transactionTimestamp")
    private String transactionTimestamp;

    @JsonProperty("appCallbackUrl")
    private String appCallbackUrl;

    @JsonProperty("result")
    private OnlinePaymentResultEnum result;

    static {
        System.loadLibrary("mfjava");
    }

    private GetTrxDataResponseModel(AmountAuthModel amountAuth, String orderId, String transactionTimestamp, String appCallbackUrl, OnlinePaymentResultEnum result) {
        this.amountAuth = amountAuth;
        this.orderId = orderId;
        this.transactionTimestamp = transactionTimestamp;
        this.appCallbackUrl = appCallbackUrl;
        this.result = result;
    }

    /**
     * Arguments are forwarded in the same order the constructor takes them. Three of the middle
     * ones are Strings, so a swapped order would still compile and silently mix orderId,
     * transactionTimestamp and appCallbackUrl. Missing keys reach this method as null.
     */
    @JsonCreator
    public static GetTrxDataResponseModel create(@JsonProperty("amountAuth") AmountAuthModel amountAuth, @JsonProperty("orderId") String orderId, @JsonProperty("transactionTimestamp") String transactionTimestamp, @JsonProperty("appCallbackUrl") String appCallbackUrl, @JsonProperty("result") OnlinePaymentResultEnum result) {
        return new GetTrxDataResponseModel(amountAuth, orderId, transactionTimestamp, appCallbackUrl, result);
    }

    /**
     * Overrides the base class's native getAmountAuth, which this subclass backs with a real
     * field.
     */
    @Override
    public native AmountAuthModel getAmountAuth();

    public native String getOrderId();

    public native String getTransactionTimestamp();

    @Override
    public native String getAppCallbackUrl();

    @Override
    public native OnlinePaymentResultEnum getResult();

    @Override
    public native String toString();
}
