/*
 * Result of the ePay card list request: a card list, a response code and an error message, read by
 * Jackson through the annotated constructor with unknown keys ignored. Values are only read back
 * through native getters, and nothing in this class changes them after construction.
 */
package ch.zendevik.android.online.payment.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.albedor.ewallet.models.response.EWResponseCodeEnum;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEPayCardsResponse {

    /**
     * Each list element is read through EPayCardModel's Builder, so card keys follow that class's
     * rules.
     */
    @JsonProperty(value = "cardList")
    private List<EPayCardModel> cardList;

    @JsonProperty(value = "responseCode")
    private EWResponseCodeEnum responseCode;

    @JsonProperty(value = "errorMessage")
    private String errorMessage;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Jackson passes null for any key missing from the JSON. For example, an error reply without
     * cardList yields a null list, not an empty one.
     */
    @JsonCreator
    public GetEPayCardsResponse(@JsonProperty(value = "cardList") List<EPayCardModel> cardList, @JsonProperty(value = "responseCode") EWResponseCodeEnum responseCode, @JsonProperty(value = "errorMessage") String errorMessage) {
        this.cardList = cardList;
        this.responseCode = responseCode;
        this.errorMessage = errorMessage;
    }

    public native List getCardList();

    public native EWResponseCodeEnum getResponseCode();

    public native String getErrorMessage();
}
