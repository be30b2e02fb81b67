/*
 * Request body for loading ePay cards, written to JSON as header, useCase and amountAuth. With no
 * getters, the @JsonProperty annotations are what let Jackson see the private fields.
 */
package ch.zendevik.android.online.payment.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.albedor.ewallet.models.request.HeaderType;

public class GetEPayCardsRequest {

    @JsonProperty("header")
    private HeaderType header;

    @JsonProperty("useCase")
    private UseCaseEnum useCase;

    /**
     * NON_NULL omits this key when the value is null, so a request built with a null AmountAuth
     * serializes only header and useCase.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("amountAuth")
    private AmountAuthModel AmountAuth;

    public GetEPayCardsRequest(HeaderType header, UseCaseEnum useCase, AmountAuthModel AmountAuth) {
        this.header = header;
        this.useCase = useCase;
        this.AmountAuth = AmountAuth;
    }

}
