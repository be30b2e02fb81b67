/*
 * Wraps a string identifier that enrollment parameters can carry, returned unchanged.
 */
package com.dramevik.wa.api.wms;

public class WaCorrelationId {

    private final String value;

    public WaCorrelationId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
