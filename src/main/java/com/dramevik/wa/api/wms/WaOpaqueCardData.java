package com.dramevik.wa.api.wms;

/**
 * Holds opaque enrollment data.
 */
public class WaOpaqueCardData {

    private final String value;

    /**
     * @param value the opaque enrollment data.
     */
    public WaOpaqueCardData(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
