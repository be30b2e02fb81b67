package com.dramevik.wa.api.wms;

import app.crypto.ByteArrays;

/**
 * Holds the Card Data used for enrollment with a Date of Birth instead of an Expiry
 */
public class WaCardDataWithBirthDate {
    private final char[] pan;
    private final WaCardBirthDate birthDate;

    /**
     * @param pan       the card's PAN
     * @param birthDate the card's bearer birth date
     */
    public WaCardDataWithBirthDate(char[] pan, WaCardBirthDate birthDate) {
        this.pan = ByteArrays.copyChars(pan);
        this.birthDate = birthDate;
    }

    /**
     * @return the card's bearer birth date
     */
    public WaCardBirthDate getBirthDate() {
        return birthDate;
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
        birthDate.wipe();
    }
}
