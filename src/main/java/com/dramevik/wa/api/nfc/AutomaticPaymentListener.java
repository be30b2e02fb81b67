package com.dramevik.wa.api.nfc;

import com.dramevik.wa.api.Failure;

/**
 * Provides notifications related to automatic payments (those originating from
 * the NFC antenna).
 */
public interface AutomaticPaymentListener {
    /**
     * This callback handles automatic payment status updates.
     * The payment status object is updated to reflect the changes to the
     * payment state.
     *
     * @param paymentStatus The object representing the current status
     *                      {@link WaPaymentStatus } of the ongoing
     *                      payment operation.
     */
    void onPaymentStatus(WaPaymentStatus paymentStatus);

    /**
     * This callback handles failures.
     * A failure is considered to have occurred in either of the following
     * scenarios:
     * 1. The app calls {@link NfcPaymentService#preparePayment(WaPaymentInput,
     * PaymentListener)} to initiate payment operation but there are no Tokens
     * available for payment.
     * 2. There was an error during the payment procedure (e.g. biometric
     * authentication error).
     *
     * @param failure The {@link Failure} object that describes the error which
     *                occurred.
     */
    void onFailure(Failure failure);
}
