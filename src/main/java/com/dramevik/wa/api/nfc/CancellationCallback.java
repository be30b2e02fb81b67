package com.dramevik.wa.api.nfc;

/**
 * Provides the mechanism to cancel an ongoing operation.
 */
public interface CancellationCallback {
    /**
     * Cancels the ongoing payment operation and sends a failure status
     * to either
     * {@link AutomaticPaymentListener#onFailure} if the payment
     * started from the NFC path or to
     * {@link PaymentListener#onFailure} if the payment was started
     * from the app.
     */
    void cancel();
}
