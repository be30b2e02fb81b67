package com.dramevik.wa.api;

/**
 * The ways the device holder can be verified on the device.
 */
public enum WaCdCvmType {
    FINGERPRINT,
    PIN,
    LOCAL
}
