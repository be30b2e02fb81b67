/*
 * Request that pairs a card reference and its card scheme with an e-wallet contract id and the
 * shared HeaderType, mapped to and from JSON by Jackson. For deserialization Jackson creates a
 * Builder through the @JsonCreator factory, applies each key through the setter carrying the same
 * @JsonProperty name, and calls build(). Serialization goes through the annotated getters of this
 * abstract type.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.albedor.ewallet.models.response.EWCardSchemeEnum;

@JsonDeserialize(builder = PrepareActivationRequest.Builder.class)
@JsonSerialize(as = PrepareActivationRequest.class)
public abstract class PrepareActivationRequest {

    public abstract static class Builder {

        @JsonCreator
        public static PrepareActivationRequest.Builder builder() {
            return new AutoValue_PrepareActivationRequest.Builder();
        }

        @JsonProperty("cardRefId")
        public abstract PrepareActivationRequest.Builder setCardRefId(String cardRefId);

        @JsonProperty("cardScheme")
        public abstract PrepareActivationRequest.Builder setCardScheme(EWCardSchemeEnum cardScheme);

        /**
         * The method and parameter are spelled OID and ID, but the bound JSON key is
         * "ewalletContractOid", the same key the other requests use.
         */
        @JsonProperty("ewalletContractOid")
        public abstract PrepareActivationRequest.Builder setEWalletContractOID(String eWalletContractID);

        @JsonProperty("header")
        public abstract PrepareActivationRequest.Builder setHeader(HeaderType header);

        public abstract PrepareActivationRequest build();

    }

    // JSON getters

    @JsonProperty("cardRefId")
    public abstract String getCardRefId();

    @JsonProperty("cardScheme")
    public abstract EWCardSchemeEnum getCardScheme();

    @JsonProperty("ewalletContractOid")
    public abstract String getEWalletContractOID();

    @JsonProperty("header")
    public abstract HeaderType getHeader();

    /**
     * Forwards to Builder.builder(), so each call returns a fresh builder.
     */
    public static Builder builder() {
        return Builder.builder();
    }
}
