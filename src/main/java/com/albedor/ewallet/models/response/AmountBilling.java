/*
 * Billing amount value holding an amount, a currency string and a currency rate. It is read from
 * JSON through the nested Builder and written through the getters declared here. The concrete
 * class is AutoValue_AmountBilling, whose builder rejects a null currency and whose build() fails
 * unless all three properties were set.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(builder = AmountBilling.Builder.class)
@JsonSerialize(as = AmountBilling.class)
public abstract class AmountBilling {

    public abstract static class Builder {

        @JsonCreator
        public static Builder builder() {
            return new AutoValue_AmountBilling.Builder();
        }

        @JsonProperty("amount")
        public abstract Builder setAmount(double amount);

        @JsonProperty("currency")
        public abstract Builder setCurrency(String currency);

        @JsonProperty("currencyRate")
        public abstract Builder setCurrencyRate(double currencyRate);

        public abstract AmountBilling build();

    }

    // JSON getter

    @JsonProperty("amount")
    public abstract double getAmount();

    @JsonProperty("currency")
    public abstract String getCurrency();

    @JsonProperty("currencyRate")
    public abstract double getCurrencyRate();

}
