/*
 * Holds one immutable record of an NFC transaction's fields: a token id string plus eleven byte
 * arrays, filled in through the nested Builder. Each setter passes its array through
 * ByteArrays3.copyOrEmpty. build() then hands the builder to the private constructor, which passes
 * each array through copyOrEmpty again. Each array getter returns a clone, so callers never
 * receive the stored array itself.
 */
package com.dramevik.wa.api.nfc;

import app.crypto.ByteArrays3;

public class WaNfcTransactionLog {

    private final String tokenId;
    private final byte[] amountAuthorized;
    private final byte[] amountOther;
    private final byte[] terminalCurrencyCode;
    private final byte[] transactionCurrencyCode;
    private final byte[] transactionDate;
    private final byte[] transactionType;
    private final byte[] terminalType;
    private final byte[] aid;
    private final byte[] merchantName;
    private final byte[] cid;
    private final byte[] iad;

    /**
     * Only reachable through Builder.build(). Fields the builder never set are still null here and
     * go through copyOrEmpty like the rest, so whatever that helper returns for null is what the
     * getters later clone.
     */
    private WaNfcTransactionLog(final Builder builder) {

        // The token id is kept as given, with no copy or null check; a String needs no defensive
        // copy because it is immutable.
        this.tokenId = builder.tokenId;
        this.amountAuthorized = ByteArrays3.copyOrEmpty(builder.amountAuthorized);
        this.amountOther = ByteArrays3.copyOrEmpty(builder.amountOther);
        this.terminalCurrencyCode = ByteArrays3.copyOrEmpty(builder.terminalCurrencyCode);
        this.transactionCurrencyCode = ByteArrays3.copyOrEmpty(builder.transactionCurrencyCode);
        this.transactionDate = ByteArrays3.copyOrEmpty(builder.transactionDate);
        this.transactionType = ByteArrays3.copyOrEmpty(builder.transactionType);
        this.terminalType = ByteArrays3.copyOrEmpty(builder.terminalType);
        this.aid = ByteArrays3.copyOrEmpty(builder.aid);
        this.merchantName = ByteArrays3.copyOrEmpty(builder.merchantName);
        this.cid = ByteArrays3.copyOrEmpty(builder.cid);
        this.iad = ByteArrays3.copyOrEmpty(builder.iad);
        
    }

    /**
     * Each byte-array getter allocates a new clone on every call, so writing into the returned
     * array never changes this log.
     */
    public byte[] getAid() {
        return aid.clone();
    }

    public byte[] getAmountAuthorized() {
        return amountAuthorized.clone();
    }

    public byte[] getAmountOther() {
        return amountOther.clone();
    }

    public byte[] getCid() {
        return cid.clone();
    }

    public byte[] getIad() {
        return iad.clone();
    }

    public byte[] getMerchantName() {
        return merchantName.clone();
    }

    public byte[] getTerminalCurrencyCode() {
        return terminalCurrencyCode.clone();
    }

    public byte[] getTerminalType() {
        return terminalType.clone();
    }

    public String getTokenId() {
        return tokenId;
    }

    public byte[] getTransactionCurrencyCode() {
        return transactionCurrencyCode.clone();
    }

    public byte[] getTransactionDate() {
        return transactionDate.clone();
    }

    public byte[] getTransactionType() {
        return transactionType.clone();
    }

    /**
     * Mutable collector of the log's fields. Every setter returns this so calls chain, and a
     * setter may be called again to replace a value before build().
     */
    public static class Builder {
        
        private String tokenId;
        private byte[] amountAuthorized;
        private byte[] amountOther;
        private byte[] terminalCurrencyCode;
        private byte[] transactionCurrencyCode;
        private byte[] transactionDate;
        private byte[] transactionType;
        private byte[] terminalType;
        private byte[] aid;
        private byte[] merchantName;
        private byte[] cid;
        private byte[] iad;

        /**
         * Can be called more than once. Each call builds a separate log from the builder's current
         * values, and setters replace field references rather than mutate them, so later setter
         * calls affect only logs built afterwards.
         */
        public WaNfcTransactionLog build() {
            return new WaNfcTransactionLog(this);
        }

        /**
         * Like every array setter, stores what copyOrEmpty returns for the argument rather than
         * the argument reference itself, then returns this for chaining.
         */
        public Builder setAid(final byte[] aid) {
            this.aid = ByteArrays3.copyOrEmpty(aid);
            return this;
        }

        public Builder setAmountAuthorized(final byte[] amountAuthorized) {
            this.amountAuthorized = ByteArrays3.copyOrEmpty(amountAuthorized);
            return this;
        }

        public Builder setAmountOther(final byte[] amountOther) {
            this.amountOther = ByteArrays3.copyOrEmpty(amountOther);
            return this;
        }

        public Builder setCid(final byte[] cid) {
            this.cid = ByteArrays3.copyOrEmpty(cid);
            return this;
        }

        public Builder setIad(final byte[] iad) {
            this.iad = ByteArrays3.copyOrEmpty(iad);
            return this;
        }

        public Builder setMerchantName(final byte[] merchantName) {
            this.merchantName = ByteArrays3.copyOrEmpty(merchantName);
            return this;
        }

        public Builder setTerminalCurrencyCode(final byte[] terminalCurrencyCode) {
            this.terminalCurrencyCode = ByteArrays3.copyOrEmpty(terminalCurrencyCode);
            return this;
        }

        public Builder setTerminalType(final byte[] terminalType) {
            this.terminalType = ByteArrays3.copyOrEmpty(terminalType);
            return this;
        }

        /**
         * tokenId is the only builder field taken as-is; null is accepted and reaches the built
         * log unchanged.
         */
        public Builder setTokenId(final String tokenId) {
            this.tokenId = tokenId;
            return this;
        }

        public Builder setTransactionCurrencyCode(final byte[] transactionCurrencyCode) {
            this.transactionCurrencyCode = ByteArrays3.copyOrEmpty(transactionCurrencyCode);
            return this;
        }

        public Builder setTransactionDate(final byte[] transactionDate) {
            this.transactionDate = ByteArrays3.copyOrEmpty(transactionDate);
            return this;
        }

        public Builder setTransactionType(final byte[] transactionType) {
            this.transactionType = ByteArrays3.copyOrEmpty(transactionType);
            return this;
        }
    }
}
