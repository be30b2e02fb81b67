/*
 * Immutable value type for one debit card transaction, built only through a generated builder that
 * Jackson also uses to read JSON. Jackson calls the @JsonCreator builder(), invokes each set
 * method whose @JsonProperty name appears in the input, then calls build(); serialization goes
 * back through the @JsonProperty getters. Properties without @Nullable are required, so build()
 * throws when amountTrx, bookingState, debitCreditCode, rowSortNr or trxDate was never set, for
 * example when its key is absent from the JSON.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Model object representing a debit card transaction.
 */
@AutoValue
@JsonDeserialize(builder = DebitCardTransaction.Builder.class)
@JsonSerialize(as = DebitCardTransaction.class)
public abstract class DebitCardTransaction {

    /**
     * Same entry point as Builder.builder(); each call yields a new, independent builder.
     */
    public static Builder builder() {
        return Builder.builder();
    }

    @JsonProperty("amountBilling")
    @Nullable
    public abstract AmountBilling getAmountBilling();

    @JsonProperty("amountTrx")
    public abstract AmountTrx getAmountTrx();

    @JsonProperty("bookingState")
    public abstract EWBookingStateEnum getBookingState();

    @JsonProperty("debitCreditCode")
    public abstract EWDebitCreditCodeEnum getDebitCreditCode();

    @JsonProperty("merchantCountry")
    @Nullable
    public abstract String getMerchantCountry();

    @JsonProperty("merchantLocation")
    @Nullable
    public abstract String getMerchantLocation();

    @JsonProperty("merchantName")
    @Nullable
    public abstract String getMerchantName();

    /**
     * Primitive int, so it is required like the object properties: leaving it unset makes build()
     * fail rather than default to 0.
     */
    @JsonProperty("rowSortNr")
    public abstract int getRowSortNr();

    @JsonProperty("trxDate")
    public abstract String getTrxDate();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonCreator
        public static Builder builder() {
            return new AutoValue_DebitCardTransaction.Builder();
        }

        @JsonProperty("amountBilling")
        public abstract Builder setAmountBilling(AmountBilling amountBilling);

        @JsonProperty("amountTrx")
        public abstract Builder setAmountTrx(AmountTrx amountTrx);

        @JsonProperty("bookingState")
        public abstract Builder setBookingState(EWBookingStateEnum bookingState);

        @JsonProperty("debitCreditCode")
        public abstract Builder setDebitCreditCode(EWDebitCreditCodeEnum debitCreditCode);

        @JsonProperty("merchantCountry")
        public abstract Builder setMerchantCountry(String merchantCountry);

        @JsonProperty("merchantLocation")
        public abstract Builder setMerchantLocation(String merchantLocation);

        @JsonProperty("merchantName")
        public abstract Builder setMerchantName(String merchantName);

        @JsonProperty("rowSortNr")
        public abstract Builder setRowSortNr(int rowSortNr);

        @JsonProperty("trxDate")
        public abstract Builder setTrxDate(String trxDate);

        public abstract DebitCardTransaction build();
    }

}
