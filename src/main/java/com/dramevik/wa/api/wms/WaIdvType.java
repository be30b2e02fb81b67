package com.dramevik.wa.api.wms;

/**
 * The ways the card holder's identity can be verified during enrollment.
 */
public enum WaIdvType {
    CALLCENTER,
    APP,
    OTPARS,
    OTPEMAIL,
    OTPSMS
}
