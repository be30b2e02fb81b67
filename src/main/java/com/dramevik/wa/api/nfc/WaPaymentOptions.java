/*
 * Carries the terminal-side payment details for a token as an immutable value: a token id string
 * and eight byte arrays set once through the constructor. Both the constructor and each array
 * getter pass arrays through ByteArrays3.copyOrEmpty, so values cross that helper on the way in
 * and again on the way out.
 */
package com.dramevik.wa.api.nfc;

import app.crypto.ByteArrays3;

public class WaPaymentOptions {

    private final String tokenId;

    private final byte[] amountAuthorized;
    private final byte[] amountOther;
    private final byte[] terminalCountryCode;
    private final byte[] transactionCurrencyCode;
    private final byte[] transactionDate;
    private final byte[] transactionType;
    private final byte[] terminalType;
    private final byte[] merchantName;

    /**
     * Arguments are positional, and eight of them share the type byte[], so swapped arguments
     * compile without error; keep call sites in the declared order. tokenId is stored as given.
     */
    public WaPaymentOptions(final String tokenId,
                            final byte[] amountAuthorized,
                            final byte[] amountOther,
                            final byte[] terminalCountryCode,
                            final byte[] transactionCurrencyCode,
                            final byte[] transactionDate,
                            final byte[] transactionType,
                            final byte[] terminalType,
                            final byte[] merchantName) {

        this.tokenId = tokenId;
        this.amountAuthorized = ByteArrays3.copyOrEmpty(amountAuthorized);
        this.amountOther = ByteArrays3.copyOrEmpty(amountOther);
        this.terminalCountryCode = ByteArrays3.copyOrEmpty(terminalCountryCode);
        this.transactionCurrencyCode = ByteArrays3.copyOrEmpty(transactionCurrencyCode);
        this.transactionDate = ByteArrays3.copyOrEmpty(transactionDate);
        this.transactionType = ByteArrays3.copyOrEmpty(transactionType);
        this.terminalType = ByteArrays3.copyOrEmpty(terminalType);
        this.merchantName = ByteArrays3.copyOrEmpty(merchantName);
    }

    /**
     * Array getters go through copyOrEmpty instead of clone(), so each result is whatever that
     * helper returns for the stored array.
     */
    public byte[] getAmountAuthorized() {
        return ByteArrays3.copyOrEmpty(amountAuthorized);
    }

    public byte[] getAmountOther() {
        return ByteArrays3.copyOrEmpty(amountOther);
    }

    public byte[] getMerchantName() {
        return ByteArrays3.copyOrEmpty(merchantName);
    }

    public byte[] getTerminalCountryCode() {
        return ByteArrays3.copyOrEmpty(terminalCountryCode);
    }

    public byte[] getTerminalType() {
        return ByteArrays3.copyOrEmpty(terminalType);
    }

    /**
     * Returns the stored String itself; its immutability makes a copy unneeded.
     */
    public String getTokenId() {
        return tokenId;
    }

    public byte[] getTransactionCurrencyCode() {
        return ByteArrays3.copyOrEmpty(transactionCurrencyCode);
    }

    public byte[] getTransactionDate() {
        return ByteArrays3.copyOrEmpty(transactionDate);
    }

    public byte[] getTransactionType() {
        return ByteArrays3.copyOrEmpty(transactionType);
    }
}
