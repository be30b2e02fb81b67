/*
 * Request that identifies one e-wallet contract by id, together with the shared HeaderType, and is
 * read from and written to JSON by Jackson. Deserialization calls the @JsonCreator builder
 * factory, then the setter named by each key's @JsonProperty, then build(). Serialization uses the
 * getters declared below.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(builder = ReadTwintContractRequest.Builder.class)
@JsonSerialize(as = ReadTwintContractRequest.class)
public abstract class ReadTwintContractRequest {

    public abstract static class Builder {

        @JsonCreator
        public static Builder builder() {
            return new AutoValue_ReadTwintContractRequest.Builder();
        }

        @JsonProperty("ewalletContractOid")
        public abstract ReadTwintContractRequest.Builder setEWalletContractOid(String eWalletContractOid);

        @JsonProperty("header")
        public abstract ReadTwintContractRequest.Builder setHeader(HeaderType header);

        public abstract ReadTwintContractRequest build();

    }

    // JSON getters

    @JsonProperty("ewalletContractOid")
    public abstract String getEWalletContractOid();

    @JsonProperty("header")
    public abstract HeaderType getHeader();


    /**
     * Same as Builder.builder(): a new builder on every call, so separate requests never share
     * builder state.
     */
    public static ReadTwintContractRequest.Builder builder() {
        return ReadTwintContractRequest.Builder.builder();
    }
}
