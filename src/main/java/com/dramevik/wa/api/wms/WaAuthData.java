package com.dramevik.wa.api.wms;

/**
 * Contains authentication information about the cardholder for digital card enrollment.
 */
public class WaAuthData {
    private final WaAuthType waAuthType;
    private final char[] value;

    /**
     * @param waAuthType The {@link WaAuthType}.
     * @param value      The value of the cardholder data corresponding to the {@link WaAuthType}.
     */
    public WaAuthData(WaAuthType waAuthType, char[] value) {
        this.waAuthType = waAuthType;
        this.value = value.clone();
    }

    /**
     * @return The {@link WaAuthType}.
     */
    public WaAuthType getAuthType() {
        return waAuthType;
    }

    /**
     * @return The value of the cardholder data corresponding to the {@link WaAuthType}.
     */
    public char[] getValue() {
        return value.clone();
    }
}
