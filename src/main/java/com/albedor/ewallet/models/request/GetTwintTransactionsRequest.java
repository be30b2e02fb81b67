/*
 * Immutable request naming one e-wallet contract by its id together with the shared HeaderType,
 * converted to and from JSON by Jackson. Jackson reads it through the nested Builder: it calls the
 * @JsonCreator factory, passes each key to the setter with the matching @JsonProperty name, and
 * then calls build().
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(builder = GetTwintTransactionsRequest.Builder.class)
@JsonSerialize(as = GetTwintTransactionsRequest.class)
public abstract class GetTwintTransactionsRequest {

    public abstract static class Builder {

        @JsonCreator
        public static GetTwintTransactionsRequest.Builder builder() {
            return new AutoValue_GetTwintTransactionsRequest.Builder();
        }

        @JsonProperty("ewalletContractOid")
        public abstract GetTwintTransactionsRequest.Builder setEWalletContractOid(String eWalletContractOid);

        @JsonProperty("header")
        public abstract GetTwintTransactionsRequest.Builder setHeader(HeaderType header);

        public abstract GetTwintTransactionsRequest build();

    }

    // JSON getters

    @JsonProperty("ewalletContractOid")
    public abstract String getEWalletContractOid();

    @JsonProperty("header")
    public abstract HeaderType getHeader();


    /**
     * Shortcut for callers that forwards to Builder.builder(), so every call returns a new
     * builder.
     */
    public static GetTwintTransactionsRequest.Builder builder() {
        return GetTwintTransactionsRequest.Builder.builder();
    }
}
