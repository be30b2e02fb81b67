/*
 * Concrete immutable implementation of AmountTrx, together with its builder. The builder holds a
 * boxed amount and a currency, each null until set, and build() throws IllegalStateException
 * naming whichever is missing before it constructs the value. equals and hashCode cover both
 * fields, using the bit pattern for the double.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_AmountTrx extends AmountTrx {

    private final double amount;
    private final String currency;

    private AutoValue_AmountTrx(
            double amount,
            String currency) {
        this.amount = amount;
        this.currency = currency;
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

    @Override
    public String toString() {
        return "AmountTrx{"
                + "amount=" + amount + ", "
                + "currency=" + currency
                + "}";
    }

    /**
     * Accepts any AmountTrx. currency.equals cannot throw because build() never leaves currency
     * null. Comparing bit patterns makes NaN equal NaN and 0.0 differ from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AmountTrx) {
            AmountTrx that = (AmountTrx) o;
            return Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.getAmount())
                    && this.currency.equals(that.getCurrency());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with amount 0.0 the double term is 0, so h$ is 1000003 after the amount step.
        // It is then multiplied again and XORed with the currency's hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount);
        h$ *= 1000003;
        h$ ^= currency.hashCode();
        return h$;
    }

    static final class Builder extends AmountTrx.Builder {
        private Double amount;
        private String currency;
        Builder() {
        }
        @Override
        public AmountTrx.Builder setAmount(double amount) {
            this.amount = amount;
            return this;
        }
        @Override
        public AmountTrx.Builder setCurrency(String currency) {
            if (currency == null) {
                throw new NullPointerException("Null currency");
            }
            this.currency = currency;
            return this;
        }
        @Override
        public AmountTrx build() {
            // For example, a builder given only a currency throws "Missing required properties:
            // amount".
            String missing = "";
            if (this.amount == null) {
                missing += " amount";
            }
            if (this.currency == null) {
                missing += " currency";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_AmountTrx(
                    this.amount,
                    this.currency);
        }
    }

}
