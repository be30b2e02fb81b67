package com.dramevik.wa.api.nfc;

/**
 * How a contactless payment ended.
 */
public enum WaPaymentResult {
    SUCCESS,
    NOT_STARTED,
    CARD_NOT_SUPPORTED,
    CDCVM_REQUIRED,
    TEAR,
    PROTOCOL_FAILURE,
    NO_VALID_CREDENTIAL_FOUND,
    UNKNOWN
}
