/*
 * Immutable value type for one Twint transaction, created through a generated builder that Jackson
 * also uses when reading each element of GetTwintTransactionsResponse's list. amountTrx,
 * debitCreditCode and rowSortNr are required, so build() throws if any was never set; description,
 * trxDate and trxDateTime are optional. Equality covers all six properties, so two entries
 * differing only in rowSortNr are unequal.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Model object representing a Twint transaction.
 */
@AutoValue
@JsonDeserialize(builder = TwintTransaction.Builder.class)
@JsonSerialize(as = TwintTransaction.class)
public abstract class TwintTransaction {

    public static Builder builder() {
        return Builder.builder();
    }

    @JsonProperty("amountTrx")
    public abstract AmountTrx getAmountTrx();

    @JsonProperty("debitCreditCode")
    public abstract EWDebitCreditCodeEnum getDebitCreditCode();

    @JsonProperty("description")
    @Nullable
    public abstract String getDescription();

    /**
     * Primitive int: required, and never null, unlike the reference-typed properties.
     */
    @JsonProperty("rowSortNr")
    public abstract int getRowSortNr();

    /**
     * Unlike in DebitCardTransaction, trxDate is optional here, alongside the separate
     * trxDateTime; either, both or neither may be present.
     */
    @JsonProperty("trxDate")
    @Nullable
    public abstract String getTrxDate();

    @JsonProperty("trxDateTime")
    @Nullable
    public abstract String getTrxDateTime();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonCreator
        public static Builder builder() {
            return new AutoValue_TwintTransaction.Builder();
        }

        @JsonProperty("amountTrx")
        public abstract Builder setAmountTrx(AmountTrx amountTrx);

        @JsonProperty("debitCreditCode")
        public abstract Builder setDebitCreditCode(EWDebitCreditCodeEnum debitCreditCode);

        @JsonProperty("description")
        public abstract Builder setDescription(String description);

        @JsonProperty("rowSortNr")
        public abstract Builder setRowSortNr(int rowSortNr);

        @JsonProperty("trxDate")
        public abstract Builder setTrxDate(String trxDate);

        @JsonProperty("trxDateTime")
        public abstract Builder setTrxDateTime(String trxDateTime);

        public abstract TwintTransaction build();
    }
}
