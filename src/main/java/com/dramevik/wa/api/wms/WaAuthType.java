package com.dramevik.wa.api.wms;

/**
 * What the value of {@link WaAuthData} is.
 */
public enum WaAuthType {
    ACTIVATION_CODE,
    OTP
}
