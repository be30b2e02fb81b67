/*
 * Transaction amount with its currency, mapped to and from JSON by Jackson. Instances come from
 * Builder.builder(), whose concrete builder in AutoValue_AmountTrx refuses a null currency and
 * makes build() fail unless both amount and currency were set.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(builder = AmountTrx.Builder.class)
@JsonSerialize(as = AmountTrx.class)
public abstract class AmountTrx {

    public abstract static class Builder {

        @JsonCreator
        public static Builder builder() {
            return new AutoValue_AmountTrx.Builder();
        }

        @JsonProperty("amount")
        public abstract Builder setAmount(double amount);

        @JsonProperty("currency")
        public abstract Builder setCurrency(String currency);

        public abstract AmountTrx build();

    }

    // JSON Getters

    @JsonProperty("amount")
    public abstract double getAmount();

    @JsonProperty("currency")
    public abstract String getCurrency();

}
