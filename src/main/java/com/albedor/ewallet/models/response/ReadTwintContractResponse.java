/*
 * Immutable result of the readTwintContract operation, converted to and from JSON through a
 * generated builder and the annotated getters. Jackson calls builder(), applies each present key
 * through its set method and then build(), which throws if contractList or responseCode was never
 * set; errorMessage may be null.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Response object for the operation readTwintContract.
 */
@AutoValue
@JsonDeserialize(builder = ReadTwintContractResponse.Builder.class)
@JsonSerialize(as = ReadTwintContractResponse.class)
public abstract class ReadTwintContractResponse {

    public static Builder builder() {
        return Builder.builder();
    }

    /**
     * Required: a failed lookup still needs a list to build, an empty one being valid; the
     * generated equals compares lists element by element.
     */
    @JsonProperty("contractList")
    public abstract List<ContractData> getContractList();

    @JsonProperty("errorMessage")
    @Nullable
    public abstract String getErrorMessage();

    @JsonProperty("responseCode")
    public abstract EWResponseCodeEnum getResponseCode();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonCreator
        public static Builder builder() {
            return new AutoValue_ReadTwintContractResponse.Builder();
        }

        @JsonProperty("contractList")
        public abstract Builder setContractList(List<ContractData> contractList);

        @JsonProperty("errorMessage")
        @Nullable
        public abstract Builder setErrorMessage(String errorMessage);

        @JsonProperty("responseCode")
        public abstract Builder setResponseCode(EWResponseCodeEnum responseCode);

        public abstract ReadTwintContractResponse build();
    }
}
