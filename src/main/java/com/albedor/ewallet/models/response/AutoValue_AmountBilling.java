/*
 * Concrete immutable implementation of AmountBilling, together with its builder. The builder
 * collects values in boxed fields where null means "not yet set", and build() calls the private
 * constructor only once all three are present, so every instance has a non-null currency. equals,
 * hashCode and toString are based on the three property values, with doubles compared by their bit
 * patterns.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_AmountBilling extends AmountBilling {

    private final double amount;
    private final String currency;
    private final double currencyRate;

    private AutoValue_AmountBilling(
            double amount,
            String currency,
            double currencyRate) {
        this.amount = amount;
        this.currency = currency;
        this.currencyRate = currencyRate;
    }

    @JsonProperty("amount")
    @Override
    public double getAmount() {
        return amount;
    }

    @JsonProperty("currency")
    @Override
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currencyRate")
    @Override
    public double getCurrencyRate() {
        return currencyRate;
    }

    @Override
    public String toString() {
        return "AmountBilling{"
                + "amount=" + amount + ", "
                + "currency=" + currency + ", "
                + "currencyRate=" + currencyRate
                + "}";
    }

    /**
     * Accepts any AmountBilling, not just this class, and reads the other side through its
     * getters. currency.equals cannot throw here because build() never leaves currency null.
     * Comparing doubleToLongBits makes NaN equal to NaN but keeps 0.0 unequal to -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AmountBilling) {
            AmountBilling that = (AmountBilling) o;
            return Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.getAmount())
                    && this.currency.equals(that.getCurrency())
                    && Double.doubleToLongBits(this.currencyRate) == Double.doubleToLongBits(that.getCurrencyRate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XORing in each field, so the result depends on field order.
        // Each double folds its 64 bits into the int by XORing the high half onto the low half.
        // Example: with amount 0.0 the double term is 0, so h$ is 1000003 after the first field.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount);
        h$ *= 1000003;
        h$ ^= currency.hashCode();
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(currencyRate) >>> 32) ^ Double.doubleToLongBits(currencyRate);
        return h$;
    }

    static final class Builder extends AmountBilling.Builder {
        /**
         * Boxed so that null can mark a property that was never set; the primitive setters autobox
         * into these fields.
         */
        private Double amount;
        private String currency;
        private Double currencyRate;
        Builder() {
        }
        @Override
        public AmountBilling.Builder setAmount(double amount) {
            this.amount = amount;
            return this;
        }
        @Override
        public AmountBilling.Builder setCurrency(String currency) {
            if (currency == null) {
                throw new NullPointerException("Null currency");
            }
            this.currency = currency;
            return this;
        }
        @Override
        public AmountBilling.Builder setCurrencyRate(double currencyRate) {
            this.currencyRate = currencyRate;
            return this;
        }
        @Override
        public AmountBilling build() {
            // Collects the name of every unset property before throwing. For example, with only
            // currency set the message reads "Missing required properties: amount currencyRate".
            String missing = "";
            if (this.amount == null) {
                missing += " amount";
            }
            if (this.currency == null) {
                missing += " currency";
            }
            if (this.currencyRate == null) {
                missing += " currencyRate";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_AmountBilling(
                    this.amount,
                    this.currency,
                    this.currencyRate);
        }
    }

}
