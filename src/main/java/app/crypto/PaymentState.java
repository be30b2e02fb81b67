package app.crypto;

/**
 * The state a payment session reports (SyncHost.getConfig): how PaymentManager goes on and which result it gives.
 */
public enum PaymentState {
    EMPTY,
    SUCCESS,
    NOT_STARTED,
    CARD_NOT_SUPPORTED,
    CDCVM_REQUIRED,
    TEAR,
    PROTOCOL_FAILURE,
    NO_VALID_CREDENTIAL_FOUND,
    RETRY,
    NOTIFY_ONLY,
    TRACKED,
    TRACKED_ALTERNATE
}
