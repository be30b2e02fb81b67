package com.dramevik.wa.api.wms;

import app.crypto.ByteArrays;

/**
 * Holds the Card Data used for enrollment with the Expiry
 */
public class WaCardDataWithExpDate {
    private final char[] pan;
    private final WaCardExpDate expDate;

    /**
     * @param pan     the card's PAN
     * @param expDate the card's expiry date
     */
    public WaCardDataWithExpDate(char[] pan, WaCardExpDate expDate) {
        this.pan = ByteArrays.copyChars(pan);
        this.expDate = expDate;
    }

    /**
     * @return the card's expiry date
     */
    public WaCardExpDate getExpDate() {
        return expDate;
    }

    /**
     * @return the card's PAN to be enrolled
     */
    public char[] getPan() {
        return pan.clone();
    }

    /**
     * Wipe the card data
     */
    public void wipe() {
        ByteArrays.wipe(pan);
        expDate.wipe();
    }
}
