/*
 * Request carrying a card designation string for one card, identified by its card reference and
 * scheme within an e-wallet contract, together with the shared HeaderType. Jackson reads it
 * through the Builder: the @JsonCreator factory makes the builder, each JSON key goes to the
 * setter with the same @JsonProperty name, and build() produces the value. Writing uses this
 * type's annotated getters because of the as= target.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.albedor.ewallet.models.response.EWCardSchemeEnum;

@JsonDeserialize(builder = SetCardDesignationRequest.Builder.class)
@JsonSerialize(as = SetCardDesignationRequest.class)
public abstract class SetCardDesignationRequest {

    public abstract static class Builder {

        @JsonCreator
        public static Builder builder() {
            return new AutoValue_SetCardDesignationRequest.Builder();
        }

        @JsonProperty("cardDesignation")
        public abstract Builder setCardDesignation(String cardDesignation);

        @JsonProperty("cardRefId")
        public abstract Builder setCardRefId(String cardRefId);

        @JsonProperty("cardScheme")
        public abstract Builder setCardScheme(EWCardSchemeEnum cardScheme);

        @JsonProperty("ewalletContractOid")
        public abstract Builder setEWalletContractOid(String eWalletContractOid);

        @JsonProperty("header")
        public abstract Builder setHeader(HeaderType header);

        public abstract SetCardDesignationRequest build();

    }

    // JSON getters

    @JsonProperty("cardDesignation")
    public abstract String getCardDesignation();

    @JsonProperty("cardRefId")
    public abstract String getCardRefId();

    @JsonProperty("cardScheme")
    public abstract EWCardSchemeEnum getCardScheme();

    @JsonProperty("ewalletContractOid")
    public abstract String getEWalletContractOid();

    @JsonProperty("header")
    public abstract HeaderType getHeader();


    /**
     * Returns Builder.builder(), which is a new builder on every call.
     */
    public static Builder builder() {
        return Builder.builder();
    }
}
