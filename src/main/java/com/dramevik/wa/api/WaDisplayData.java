package com.dramevik.wa.api;

/**
 * The texts shown for a card.
 */
public class WaDisplayData {

    private final String primaryText;
    private final String secondaryText;

    public WaDisplayData(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }
}
