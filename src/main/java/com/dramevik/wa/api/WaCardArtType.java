package com.dramevik.wa.api;

public enum WaCardArtType {
    DIGITAL_CARD,
    SYMBOL
}
