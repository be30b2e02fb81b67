package com.dramevik.wa.api.wms;

import app.crypto.ByteArrays;

/**
 * Holds the Card's holder birth date.
 */
public class WaCardBirthDate {
    private final char[] day;
    private final char[] month;
    private final char[] year;

    /**
     * @param day   the digits of the birth day
     * @param month the digits of the birth month
     * @param year  the digits of the birth year
     */
    public WaCardBirthDate(char[] day, char[] month, char[] year) {
        this.day = ByteArrays.copyChars(day);
        this.month = ByteArrays.copyChars(month);
        this.year = ByteArrays.copyChars(year);
    }

    /**
     * @return the digits of the birth day
     */
    public char[] getDay() {
        return day.clone();
    }

    /**
     * @return the digits of the birth month
     */
    public char[] getMonth() {
        return month.clone();
    }

    /**
     * @return the digits of the birth year
     */
    public char[] getYear() {
        return year.clone();
    }

    /**
     * Wipes the date
     */
    public void wipe() {
        ByteArrays.wipe(day);
        ByteArrays.wipe(month);
        ByteArrays.wipe(year);
    }
}
