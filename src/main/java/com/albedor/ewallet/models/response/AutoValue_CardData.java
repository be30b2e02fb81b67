/*
 * Holds one card entry of a response as an immutable value. Callers fill its fields through the
 * nested Builder and read them back through getters, which Jackson serializes under the JSON names
 * listed on them. The Builder's setters for required fields reject null at once. build() then
 * checks that every required field was set and only after that calls the private constructor.
 * cardExpDate and accountNr are the only fields that may stay null. equals and hashCode use all
 * eleven fields, so two cards built from the same values compare equal and hash alike.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_CardData extends CardData {
    /**
     * Primitive int, so an instance always carries a sort number; the Builder tracks whether it
     * was set with a boxed Integer instead.
     */
    private final int rowSortNr;
    private final String cardRefId;
    private final EWProductEnum cardProductId;
    private final String pfProductId;
    private final EWCardSchemeEnum cardScheme;
    private final String cardDesignation;
    /**
     * Nullable: stays null when the Builder's setter was never called or was called with null,
     * since build() does not check it.
     */
    private final @Nullable String cardExpDate;
    private final String panMasked;
    private final EWCardStateEnum cardState;
    private final EWCardRegistrationStateEnum cardRegistrationState;
    /**
     * Nullable like cardExpDate, and for the same reason: build() leaves it out of its required
     * checks.
     */
    private final @Nullable String accountNr;

    /**
     * Private, so build() is the only way in; it stores the arguments without checks of its own
     * and relies on build() having rejected null for every field except cardExpDate and accountNr.
     */
    private AutoValue_CardData(
            int rowSortNr,
            String cardRefId,
            EWProductEnum cardProductId,
            String pfProductId,
            EWCardSchemeEnum cardScheme,
            String cardDesignation,
            @Nullable String cardExpDate,
            String panMasked,
            EWCardStateEnum cardState,
            EWCardRegistrationStateEnum cardRegistrationState,
            @Nullable String accountNr) {
        this.rowSortNr = rowSortNr;
        this.cardRefId = cardRefId;
        this.cardProductId = cardProductId;
        this.pfProductId = pfProductId;
        this.cardScheme = cardScheme;
        this.cardDesignation = cardDesignation;
        this.cardExpDate = cardExpDate;
        this.panMasked = panMasked;
        this.cardState = cardState;
        this.cardRegistrationState = cardRegistrationState;
        this.accountNr = accountNr;
    }

    @JsonProperty("rowSortNr")
    @Override
    public int getRowSortNr() {
        return rowSortNr;
    }

    @JsonProperty("cardRefId")
    @Override
    public String getCardRefId() {
        return cardRefId;
    }

    @JsonProperty("cardProductId")
    @Override
    public EWProductEnum getCardProductId() {
        return cardProductId;
    }

    @JsonProperty("pfProductId")
    @Override
    public String getPfProductId() {
        return pfProductId;
    }

    @JsonProperty("cardScheme")
    @Override
    public EWCardSchemeEnum getCardScheme() {
        return cardScheme;
    }

    @JsonProperty("cardDesignation")
    @Override
    public String getCardDesignation() {
        return cardDesignation;
    }

    @JsonProperty("cardExpDate")
    @Override
    public @Nullable String getCardExpDate() {
        return cardExpDate;
    }

    @JsonProperty("panMasked")
    @Override
    public String getPanMasked() {
        return panMasked;
    }

    @JsonProperty("cardState")
    @Override
    public EWCardStateEnum getCardState() {
        return cardState;
    }

    @JsonProperty("cardRegistrationState")
    @Override
    public EWCardRegistrationStateEnum getCardRegistrationState() {
        return cardRegistrationState;
    }

    @JsonProperty("accountNr")
    @Override
    public @Nullable String getAccountNr() {
        return accountNr;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null optional fields print as the text null, and
        // panMasked and accountNr appear as stored.
        return "CardData{"
                + "rowSortNr=" + rowSortNr + ", "
                + "cardRefId=" + cardRefId + ", "
                + "cardProductId=" + cardProductId + ", "
                + "pfProductId=" + pfProductId + ", "
                + "cardScheme=" + cardScheme + ", "
                + "cardDesignation=" + cardDesignation + ", "
                + "cardExpDate=" + cardExpDate + ", "
                + "panMasked=" + panMasked + ", "
                + "cardState=" + cardState + ", "
                + "cardRegistrationState=" + cardRegistrationState + ", "
                + "accountNr=" + accountNr
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal without comparing fields.
        if (o == this) {
            return true;
        }
        // Accepts any CardData, not only this class, and reads the other side through its getters,
        // so another CardData subclass with the same values compares equal.
        if (o instanceof CardData) {
            CardData that = (CardData) o;
            // rowSortNr compares with ==; required objects call equals directly because they are
            // never null here; cardExpDate and accountNr are equal when both are null or equal by
            // equals.
            return (this.rowSortNr == that.getRowSortNr())
                    && (this.cardRefId.equals(that.getCardRefId()))
                    && (this.cardProductId.equals(that.getCardProductId()))
                    && (this.pfProductId.equals(that.getPfProductId()))
                    && (this.cardScheme.equals(that.getCardScheme()))
                    && (this.cardDesignation.equals(that.getCardDesignation()))
                    && ((this.cardExpDate == null) ? (that.getCardExpDate() == null) : this.cardExpDate.equals(that.getCardExpDate()))
                    && (this.panMasked.equals(that.getPanMasked()))
                    && (this.cardState.equals(that.getCardState()))
                    && (this.cardRegistrationState.equals(that.getCardRegistrationState()))
                    && ((this.accountNr == null) ? (that.getAccountNr() == null) : this.accountNr.equals(that.getAccountNr()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in the field's hash; int overflow wraps silently. Example first step with rowSortNr
        // 5: 1 * 1000003 = 1000003, XOR 5 gives 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.rowSortNr;
        h *= 1000003;
        h ^= this.cardRefId.hashCode();
        h *= 1000003;
        h ^= this.cardProductId.hashCode();
        h *= 1000003;
        h ^= this.pfProductId.hashCode();
        h *= 1000003;
        h ^= this.cardScheme.hashCode();
        h *= 1000003;
        h ^= this.cardDesignation.hashCode();
        h *= 1000003;
        // A null optional field contributes 0, which matches equals treating two nulls as equal.
        h ^= (cardExpDate == null) ? 0 : this.cardExpDate.hashCode();
        h *= 1000003;
        h ^= this.panMasked.hashCode();
        h *= 1000003;
        h ^= this.cardState.hashCode();
        h *= 1000003;
        h ^= this.cardRegistrationState.hashCode();
        h *= 1000003;
        h ^= (accountNr == null) ? 0 : this.accountNr.hashCode();
        return h;
    }

    /**
     * Mutable and reusable: setters overwrite earlier values and return this for chaining, and
     * each build() call makes a new instance from the current values.
     */
    static final class Builder extends CardData.Builder {
        /**
         * Boxed so that null means never set; the setter only accepts an int, so once set it
         * cannot go back to null.
         */
        private Integer rowSortNr;
        private String cardRefId;
        private EWProductEnum cardProductId;
        private String pfProductId;
        private EWCardSchemeEnum cardScheme;
        private String cardDesignation;
        private String cardExpDate;
        private String panMasked;
        private EWCardStateEnum cardState;
        private EWCardRegistrationStateEnum cardRegistrationState;
        private String accountNr;
        Builder() {
        }
        @Override
        public CardData.Builder setRowSortNr(int rowSortNr) {
            this.rowSortNr = rowSortNr;
            return this;
        }
        @Override
        public CardData.Builder setCardRefId(String cardRefId) {
            // Required setters throw at once on null, naming the property, instead of waiting for
            // build().
            if (cardRefId == null) {
                throw new NullPointerException("Null cardRefId");
            }
            this.cardRefId = cardRefId;
            return this;
        }
        @Override
        public CardData.Builder setCardProductId(EWProductEnum cardProductId) {
            if (cardProductId == null) {
                throw new NullPointerException("Null cardProductId");
            }
            this.cardProductId = cardProductId;
            return this;
        }
        @Override
        public CardData.Builder setPfProductId(String pfProductId) {
            if (pfProductId == null) {
                throw new NullPointerException("Null pfProductId");
            }
            this.pfProductId = pfProductId;
            return this;
        }
        @Override
        public CardData.Builder setCardScheme(EWCardSchemeEnum cardScheme) {
            if (cardScheme == null) {
                throw new NullPointerException("Null cardScheme");
            }
            this.cardScheme = cardScheme;
            return this;
        }
        @Override
        public CardData.Builder setCardDesignation(String cardDesignation) {
            if (cardDesignation == null) {
                throw new NullPointerException("Null cardDesignation");
            }
            this.cardDesignation = cardDesignation;
            return this;
        }
        @Override
        public CardData.Builder setCardExpDate(String cardExpDate) {
            // No null check: passing null clears a date set earlier.
            this.cardExpDate = cardExpDate;
            return this;
        }
        @Override
        public CardData.Builder setPanMasked(String panMasked) {
            if (panMasked == null) {
                throw new NullPointerException("Null panMasked");
            }
            this.panMasked = panMasked;
            return this;
        }
        @Override
        public CardData.Builder setCardState(EWCardStateEnum cardState) {
            if (cardState == null) {
                throw new NullPointerException("Null cardState");
            }
            this.cardState = cardState;
            return this;
        }
        @Override
        public CardData.Builder setCardRegistrationState(EWCardRegistrationStateEnum cardRegistrationState) {
            if (cardRegistrationState == null) {
                throw new NullPointerException("Null cardRegistrationState");
            }
            this.cardRegistrationState = cardRegistrationState;
            return this;
        }
        @Override
        public CardData.Builder setAccountNr(String accountNr) {
            this.accountNr = accountNr;
            return this;
        }
        @Override
        public CardData build() {
            // Appends a space and the name of each unset required field in declaration order, so
            // every gap is reported in one exception. For example, with cardRefId and panMasked
            // unset the message is "Missing required properties: cardRefId panMasked". cardExpDate
            // and accountNr are not checked.
            String missing = "";
            if (rowSortNr == null) {
                missing += " rowSortNr";
            }
            if (cardRefId == null) {
                missing += " cardRefId";
            }
            if (cardProductId == null) {
                missing += " cardProductId";
            }
            if (pfProductId == null) {
                missing += " pfProductId";
            }
            if (cardScheme == null) {
                missing += " cardScheme";
            }
            if (cardDesignation == null) {
                missing += " cardDesignation";
            }
            if (panMasked == null) {
                missing += " panMasked";
            }
            if (cardState == null) {
                missing += " cardState";
            }
            if (cardRegistrationState == null) {
                missing += " cardRegistrationState";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // rowSortNr is unboxed here; the check above ensures it is not null, so this cannot
            // throw NullPointerException.
            return new AutoValue_CardData(
                    this.rowSortNr,
                    this.cardRefId,
                    this.cardProductId,
                    this.pfProductId,
                    this.cardScheme,
                    this.cardDesignation,
                    this.cardExpDate,
                    this.panMasked,
                    this.cardState,
                    this.cardRegistrationState,
                    this.accountNr);
        }
    }

}
