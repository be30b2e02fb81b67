package com.dramevik.wa.api;

/**
 * A label and value that the issuer's mobile app takes.
 */
public class WaAppProperty {

    private final String label;
    private final String value;

    public WaAppProperty(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
