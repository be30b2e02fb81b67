package com.dramevik.wa.api;

/**
 * State of the payment credentials of a token.
 */
public enum WaCredentialStatus {
    READY,
    NOT_READY,
    REPLENISHMENT_REQUIRED,
    REPLENISHMENT_REQUESTED,
    RE_ENROLLMENT_REQUIRED,
    BLOCKED
}
