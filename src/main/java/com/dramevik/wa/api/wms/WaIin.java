package com.dramevik.wa.api.wms;

import app.crypto.ByteArrays;

/**
 * Holds the IIN
 */
public class WaIin {

    private final char[] value;

    /**
     * @param value the IIN of the digital card
     */
    public WaIin(char[] value) {
        this.value = ByteArrays.copyChars(value);
    }

    /**
     * @return the IIN of the digital card
     */
    public char[] getValue() {
        return ByteArrays.copyChars(value);
    }
}
