package com.dramevik.wa.api.wms;

/**
 * What an enrolled token is for.
 */
public enum WaTokenPurpose {
    PAYMENT
}
