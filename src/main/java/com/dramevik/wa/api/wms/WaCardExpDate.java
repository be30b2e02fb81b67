package com.dramevik.wa.api.wms;

import app.crypto.ByteArrays;

/**
 * Holds the Card expiry date.
 */
public class WaCardExpDate {
    private final char[] month;
    private final char[] year;


    /**
     * @param month the digits of the expiry month
     * @param year  the digits of the expiry year
     */
    public WaCardExpDate(char[] month, char[] year) {
        this.month = ByteArrays.copyChars(month);
        this.year = ByteArrays.copyChars(year);
    }


    /**
     * @return the digits of the expiry month
     */
    public char[] getMonth() {
        return month.clone();
    }

    /**
     * @return the digits of the expiry year
     */
    public char[] getYear() {
        return year.clone();
    }

    /**
     * Wipes the date
     */
    public void wipe() {
        ByteArrays.wipe(month);
        ByteArrays.wipe(year);
    }
}
