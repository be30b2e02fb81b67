/*
 * Represents one card transaction line as an immutable value: sort position, debit or credit code,
 * description, transaction amount, optional billing amount, date string and booking state. Values
 * are gathered on the nested Builder, whose setters reject null for every required object field.
 * build() checks that all six required fields were set before the private constructor runs.
 * Jackson serializes through the annotated getters, and equals and hashCode cover all seven
 * fields.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_CreditCardTransaction extends CreditCardTransaction {
    private final int rowSortNr;
    private final EWDebitCreditCodeEnum debitCreditCode;
    private final String description;
    /**
     * amountTrx and amountBilling are objects whose own equals and hashCode decide how this class
     * compares and hashes.
     */
    private final AmountTrx amountTrx;
    /**
     * The only nullable field; it stays null when no billing amount was given.
     */
    private final @Nullable AmountBillingCreditCard amountBilling;
    /**
     * Stored as a plain string; no date parsing or format check happens here.
     */
    private final String trxDate;
    private final EWBookingStateEnum bookingState;

    private AutoValue_CreditCardTransaction(
            int rowSortNr,
            EWDebitCreditCodeEnum debitCreditCode,
            String description,
            AmountTrx amountTrx,
            @Nullable AmountBillingCreditCard amountBilling,
            String trxDate,
            EWBookingStateEnum bookingState) {
        this.rowSortNr = rowSortNr;
        this.debitCreditCode = debitCreditCode;
        this.description = description;
        this.amountTrx = amountTrx;
        this.amountBilling = amountBilling;
        this.trxDate = trxDate;
        this.bookingState = bookingState;
    }

    @JsonProperty("rowSortNr")
    @Override
    public int getRowSortNr() {
        return rowSortNr;
    }

    @JsonProperty("debitCreditCode")
    @Override
    public EWDebitCreditCodeEnum getDebitCreditCode() {
        return debitCreditCode;
    }

    @JsonProperty("description")
    @Override
    public String getDescription() {
        return description;
    }

    @JsonProperty("amountTrx")
    @Override
    public AmountTrx getAmountTrx() {
        return amountTrx;
    }

    @JsonProperty("amountBilling")
    @Override
    public @Nullable AmountBillingCreditCard getAmountBilling() {
        return amountBilling;
    }

    @JsonProperty("trxDate")
    @Override
    public String getTrxDate() {
        return trxDate;
    }

    @JsonProperty("bookingState")
    @Override
    public EWBookingStateEnum getBookingState() {
        return bookingState;
    }

    @Override
    public String toString() {
        // amountTrx and amountBilling appear through their own toString, and a missing billing
        // amount prints as null.
        return "CreditCardTransaction{"
                + "rowSortNr=" + rowSortNr + ", "
                + "debitCreditCode=" + debitCreditCode + ", "
                + "description=" + description + ", "
                + "amountTrx=" + amountTrx + ", "
                + "amountBilling=" + amountBilling + ", "
                + "trxDate=" + trxDate + ", "
                + "bookingState=" + bookingState
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreditCardTransaction) {
            CreditCardTransaction that = (CreditCardTransaction) o;
            // Accepts any CreditCardTransaction subclass and reads it through getters.
            // amountBilling matches when both sides are null or equal; every other object field is
            // non-null and compared directly.
            return (this.rowSortNr == that.getRowSortNr())
                    && (this.debitCreditCode.equals(that.getDebitCreditCode()))
                    && (this.description.equals(that.getDescription()))
                    && (this.amountTrx.equals(that.getAmountTrx()))
                    && ((this.amountBilling == null) ? (that.getAmountBilling() == null) : this.amountBilling.equals(that.getAmountBilling()))
                    && (this.trxDate.equals(that.getTrxDate()))
                    && (this.bookingState.equals(that.getBookingState()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other response types: start at 1, then for each field multiply by
        // 1000003 and XOR in its hash, wrapping on overflow. With rowSortNr 2 the first step gives
        // 1000003 XOR 2 = 1000001.
        int h = 1;
        h *= 1000003;
        h ^= this.rowSortNr;
        h *= 1000003;
        h ^= this.debitCreditCode.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= this.amountTrx.hashCode();
        h *= 1000003;
        // A null amountBilling contributes 0, matching equals.
        h ^= (amountBilling == null) ? 0 : this.amountBilling.hashCode();
        h *= 1000003;
        h ^= this.trxDate.hashCode();
        h *= 1000003;
        h ^= this.bookingState.hashCode();
        return h;
    }

    static final class Builder extends CreditCardTransaction.Builder {
        /**
         * Boxed so build() can tell an unset sort number from 0; the int setter never stores null.
         */
        private Integer rowSortNr;
        private EWDebitCreditCodeEnum debitCreditCode;
        private String description;
        private AmountTrx amountTrx;
        private AmountBillingCreditCard amountBilling;
        private String trxDate;
        private EWBookingStateEnum bookingState;
        Builder() {
        }
        @Override
        public CreditCardTransaction.Builder setRowSortNr(int rowSortNr) {
            this.rowSortNr = rowSortNr;
            return this;
        }
        @Override
        public CreditCardTransaction.Builder setDebitCreditCode(EWDebitCreditCodeEnum debitCreditCode) {
            // Fails at the call that passes null, naming the property, rather than at build().
            if (debitCreditCode == null) {
                throw new NullPointerException("Null debitCreditCode");
            }
            this.debitCreditCode = debitCreditCode;
            return this;
        }
        @Override
        public CreditCardTransaction.Builder setDescription(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }
        @Override
        public CreditCardTransaction.Builder setAmountTrx(AmountTrx amountTrx) {
            if (amountTrx == null) {
                throw new NullPointerException("Null amountTrx");
            }
            this.amountTrx = amountTrx;
            return this;
        }
        @Override
        public CreditCardTransaction.Builder setAmountBilling(AmountBillingCreditCard amountBilling) {
            // No null check: amountBilling is optional, and null clears a value set earlier.
            this.amountBilling = amountBilling;
            return this;
        }
        @Override
        public CreditCardTransaction.Builder setTrxDate(String trxDate) {
            if (trxDate == null) {
                throw new NullPointerException("Null trxDate");
            }
            this.trxDate = trxDate;
            return this;
        }
        @Override
        public CreditCardTransaction.Builder setBookingState(EWBookingStateEnum bookingState) {
            if (bookingState == null) {
                throw new NullPointerException("Null bookingState");
            }
            this.bookingState = bookingState;
            return this;
        }
        @Override
        public CreditCardTransaction build() {
            // Checks the six required fields in declaration order, skipping amountBilling, and
            // throws one IllegalStateException listing every unset one, for example "Missing
            // required properties: rowSortNr trxDate".
            String missing = "";
            if (rowSortNr == null) {
                missing += " rowSortNr";
            }
            if (debitCreditCode == null) {
                missing += " debitCreditCode";
            }
            if (description == null) {
                missing += " description";
            }
            if (amountTrx == null) {
                missing += " amountTrx";
            }
            if (trxDate == null) {
                missing += " trxDate";
            }
            if (bookingState == null) {
                missing += " bookingState";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // rowSortNr is unboxed here, and the check above keeps this from throwing.
            return new AutoValue_CreditCardTransaction(
                    this.rowSortNr,
                    this.debitCreditCode,
                    this.description,
                    this.amountTrx,
                    this.amountBilling,
                    this.trxDate,
                    this.bookingState);
        }
    }

}
