/*
 * Immutable result of the getTransactions operation, mapped to and from JSON through a generated
 * builder. Only responseCode is required; the balance, both transaction lists and errorMessage may
 * be null, so a response can carry credit card entries, debit card entries, both or neither.
 * Jackson obtains the builder from builder(), calls the set method for each key found and then
 * build(), which fails only when responseCode was never set.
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
 * Response object for the operation getTransactions.
 */
@AutoValue
@JsonDeserialize(builder = GetTransactionsResponse.Builder.class)
@JsonSerialize(as = GetTransactionsResponse.class)
public abstract class GetTransactionsResponse {

    public static Builder builder() {
        return Builder.builder();
    }

    /**
     * Boxed Double so absence stays null instead of becoming 0.0; callers must null-check before
     * unboxing.
     */
    @JsonProperty("amountAvailable")
    @Nullable
    public abstract Double getAmountAvailable();

    @JsonProperty("creditCardTransactionList")
    @Nullable
    public abstract List<CreditCardTransaction> getCreditCardTransactionList();

    /**
     * Elements are DebitCardTransaction values, each deserialized through that type's own builder,
     * so one element missing a required key fails the whole response.
     */
    @JsonProperty("debitCardTransactionList")
    @Nullable
    public abstract List<DebitCardTransaction> getDebitCardTransactionList();

    @JsonProperty("errorMessage")
    @Nullable
    public abstract String getErrorMessage();

    @JsonProperty("responseCode")
    public abstract EWResponseCodeEnum getResponseCode();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonCreator
        public static Builder builder() {
            return new AutoValue_GetTransactionsResponse.Builder();
        }

        @JsonProperty("amountAvailable")
        public abstract Builder setAmountAvailable(Double amountAvailable);

        @JsonProperty("creditCardTransactionList")
        public abstract Builder setCreditCardTransactionList(List<CreditCardTransaction> creditCardTransactionList);

        @JsonProperty("debitCardTransactionList")
        public abstract Builder setDebitCardTransactionList(List<DebitCardTransaction> debitCardTransactionList);

        @JsonProperty("errorMessage")
        public abstract Builder setErrorMessage(String errorMessage);

        @JsonProperty("responseCode")
        public abstract Builder setResponseCode(EWResponseCodeEnum responseCode);

        public abstract GetTransactionsResponse build();
    }
}
