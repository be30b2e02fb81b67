/*
 * Credit-card billing details: an exchange amount, date and rate, plus a markup amount, percentage
 * and rate. Jackson deserializes it by creating AutoValue_AmountBillingCreditCard.Builder through
 * the @JsonCreator factory, applying each key through its @JsonProperty setter, and calling
 * build(). build() throws unless all six properties were set. No relation between the numbers is
 * computed or checked; each value is stored as received.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(builder = AmountBillingCreditCard.Builder.class)
@JsonSerialize(as = AmountBillingCreditCard.class)
public abstract class AmountBillingCreditCard {

    public abstract static class Builder {

        @JsonCreator
        public static Builder builder() {
            return new AutoValue_AmountBillingCreditCard.Builder();
        }

        @JsonProperty("exchangeAmount")
        public abstract Builder setExchangeAmount(double exchangeAmount);

        /**
         * The date stays a raw string, and no format is parsed or checked anywhere in these
         * classes. The concrete builder throws on null.
         */
        @JsonProperty("exchangeDate")
        public abstract Builder setExchangeDate(String exchangeDate);

        @JsonProperty("exchangeRate")
        public abstract Builder setExchangeRate(double exchangeRate);

        @JsonProperty("markupAmount")
        public abstract Builder setMarkupAmount(double markupAmount);

        @JsonProperty("markupPercentage")
        public abstract Builder setMarkupPercentage(double markupPercentage);

        @JsonProperty("markupRate")
        public abstract Builder setMarkupRate(double markupRate);

        public abstract AmountBillingCreditCard build();

    }

    // JSON Getters

    @JsonProperty("exchangeAmount")
    public abstract double getExchangeAmount();

    @JsonProperty("exchangeDate")
    public abstract String getExchangeDate();

    @JsonProperty("exchangeRate")
    public abstract double getExchangeRate();

    @JsonProperty("markupAmount")
    public abstract double getMarkupAmount();

    @JsonProperty("markupPercentage")
    public abstract double getMarkupPercentage();

    @JsonProperty("markupRate")
    public abstract double getMarkupRate();

}
