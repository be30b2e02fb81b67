/*
 * Concrete immutable implementation of AmountBillingCreditCard, together with the builder Jackson
 * uses. Values gather in the builder's nullable fields; build() names any that were never set and
 * throws, and otherwise passes all six to the private constructor, so exchangeDate is never null
 * in an instance. Getters return the stored fields. equals, hashCode and toString use the field
 * order exchangeDate, exchangeRate, exchangeAmount, markupPercentage, markupRate, markupAmount,
 * which differs from the order of the JSON getters.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_AmountBillingCreditCard extends AmountBillingCreditCard {

    private final String exchangeDate;
    private final double exchangeRate;
    private final double exchangeAmount;
    private final double markupPercentage;
    private final double markupRate;
    private final double markupAmount;

    /**
     * Five parameters are doubles in a row, so swapping two arguments still compiles. build() is
     * the only caller and must keep this exact order.
     */
    private AutoValue_AmountBillingCreditCard(
            String exchangeDate,
            double exchangeRate,
            double exchangeAmount,
            double markupPercentage,
            double markupRate,
            double markupAmount) {
        this.exchangeDate = exchangeDate;
        this.exchangeRate = exchangeRate;
        this.exchangeAmount = exchangeAmount;
        this.markupPercentage = markupPercentage;
        this.markupRate = markupRate;
        this.markupAmount = markupAmount;
    }

    @JsonProperty("exchangeAmount")
    @Override
    public double getExchangeAmount() {
        return exchangeAmount;
    }

    @JsonProperty("exchangeDate")
    @Override
    public String getExchangeDate() {
        return exchangeDate;
    }

    @JsonProperty("exchangeRate")
    @Override
    public double getExchangeRate() {
        return exchangeRate;
    }

    @JsonProperty("markupAmount")
    @Override
    public double getMarkupAmount() {
        return markupAmount;
    }

    @JsonProperty("markupPercentage")
    @Override
    public double getMarkupPercentage() {
        return markupPercentage;
    }

    @JsonProperty("markupRate")
    @Override
    public double getMarkupRate() {
        return markupRate;
    }

    /**
     * Prints the fields in declaration order, with doubles in Java's default Double text form,
     * unrounded.
     */
    @Override
    public String toString() {
        return "AmountBillingCreditCard{"
                + "exchangeDate=" + exchangeDate + ", "
                + "exchangeRate=" + exchangeRate + ", "
                + "exchangeAmount=" + exchangeAmount + ", "
                + "markupPercentage=" + markupPercentage + ", "
                + "markupRate=" + markupRate + ", "
                + "markupAmount=" + markupAmount
                + "}";
    }

    /**
     * Accepts any AmountBillingCreditCard and reads the other side through its getters.
     * exchangeDate is compared without a null check, which relies on build() rejecting null. All
     * five doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0,
     * matching how hashCode treats them.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AmountBillingCreditCard) {
            AmountBillingCreditCard that = (AmountBillingCreditCard) o;
            return this.exchangeDate.equals(that.getExchangeDate())
                    && Double.doubleToLongBits(this.exchangeRate) == Double.doubleToLongBits(that.getExchangeRate())
                    && Double.doubleToLongBits(this.exchangeAmount) == Double.doubleToLongBits(that.getExchangeAmount())
                    && Double.doubleToLongBits(this.markupPercentage) == Double.doubleToLongBits(that.getMarkupPercentage())
                    && Double.doubleToLongBits(this.markupRate) == Double.doubleToLongBits(that.getMarkupRate())
                    && Double.doubleToLongBits(this.markupAmount) == Double.doubleToLongBits(that.getMarkupAmount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 1000003 before each of the six fields, so reordering the
        // steps changes every hash. Each double contributes (bits >>> 32) ^ bits, and the compound
        // assignment keeps only the low 32 bits. Example: an exchangeRate of 0.0 has bits 0 and
        // adds nothing beyond the multiply.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= exchangeDate.hashCode();
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(exchangeRate) >>> 32) ^ Double.doubleToLongBits(exchangeRate);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(exchangeAmount) >>> 32) ^ Double.doubleToLongBits(exchangeAmount);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(markupPercentage) >>> 32) ^ Double.doubleToLongBits(markupPercentage);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(markupRate) >>> 32) ^ Double.doubleToLongBits(markupRate);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(markupAmount) >>> 32) ^ Double.doubleToLongBits(markupAmount);
        return h$;
    }

    static final class Builder extends AmountBillingCreditCard.Builder {
        /**
         * Null in any of these fields means the property has not been set, which is why the
         * doubles are boxed.
         */
        private String exchangeDate;
        private Double exchangeRate;
        private Double exchangeAmount;
        private Double markupPercentage;
        private Double markupRate;
        private Double markupAmount;
        Builder() {
        }
        /**
         * Throws NullPointerException immediately, so a null date never reaches build(). The
         * double setters need no such check because a primitive cannot be null.
         */
        @Override
        public AmountBillingCreditCard.Builder setExchangeDate(String exchangeDate) {
            if (exchangeDate == null) {
                throw new NullPointerException("Null exchangeDate");
            }
            this.exchangeDate = exchangeDate;
            return this;
        }
        @Override
        public AmountBillingCreditCard.Builder setExchangeRate(double exchangeRate) {
            this.exchangeRate = exchangeRate;
            return this;
        }
        @Override
        public AmountBillingCreditCard.Builder setExchangeAmount(double exchangeAmount) {
            this.exchangeAmount = exchangeAmount;
            return this;
        }
        @Override
        public AmountBillingCreditCard.Builder setMarkupPercentage(double markupPercentage) {
            this.markupPercentage = markupPercentage;
            return this;
        }
        @Override
        public AmountBillingCreditCard.Builder setMarkupRate(double markupRate) {
            this.markupRate = markupRate;
            return this;
        }
        @Override
        public AmountBillingCreditCard.Builder setMarkupAmount(double markupAmount) {
            this.markupAmount = markupAmount;
            return this;
        }
        /**
         * Reports every missing property in one message instead of stopping at the first. For
         * example, setting only exchangeDate and exchangeRate gives "Missing required properties:
         * exchangeAmount markupPercentage markupRate markupAmount". The builder keeps its values
         * after build(), so a second call yields another equal instance.
         */
        @Override
        public AmountBillingCreditCard build() {
            String missing = "";
            if (this.exchangeDate == null) {
                missing += " exchangeDate";
            }
            if (this.exchangeRate == null) {
                missing += " exchangeRate";
            }
            if (this.exchangeAmount == null) {
                missing += " exchangeAmount";
            }
            if (this.markupPercentage == null) {
                missing += " markupPercentage";
            }
            if (this.markupRate == null) {
                missing += " markupRate";
            }
            if (this.markupAmount == null) {
                missing += " markupAmount";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_AmountBillingCreditCard(
                    this.exchangeDate,
                    this.exchangeRate,
                    this.exchangeAmount,
                    this.markupPercentage,
                    this.markupRate,
                    this.markupAmount);
        }
    }

}
