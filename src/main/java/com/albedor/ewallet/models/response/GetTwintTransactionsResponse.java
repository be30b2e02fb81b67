/*
 * Immutable result of the getTwintTransactions operation, built by a generated builder that
 * Jackson drives when reading JSON: builder(), one set call per key found, then build().
 * responseCode and twintTransactionList are required, so build() throws if either was never set;
 * errorMessage is optional.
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
 * Response object for the operation getTwintTransactions.
 */
@AutoValue
@JsonDeserialize(builder = GetTwintTransactionsResponse.Builder.class)
@JsonSerialize(as = GetTwintTransactionsResponse.class)
public abstract class GetTwintTransactionsResponse {

    public static Builder builder() {
        return Builder.builder();
    }

    @JsonProperty("errorMessage")
    @Nullable
    public abstract String getErrorMessage();

    @JsonProperty("responseCode")
    public abstract EWResponseCodeEnum getResponseCode();

    /**
     * Required even when there is nothing to report: an empty list satisfies it, but an unset one
     * makes build() fail.
     */
    @JsonProperty("twintTransactionList")
    public abstract List<TwintTransaction> getTwintTransactionList();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonCreator
        public static Builder builder() {
            return new AutoValue_GetTwintTransactionsResponse.Builder();
        }

        @JsonProperty("errorMessage")
        @Nullable
        public abstract Builder setErrorMessage(String errorMessage);

        @JsonProperty("responseCode")
        public abstract Builder setResponseCode(EWResponseCodeEnum responseCode);

        @JsonProperty("twintTransactionList")
        public abstract Builder setTwintTransactionList(List<TwintTransaction> twintTransactionList);

        public abstract GetTwintTransactionsResponse build();
    }
}
