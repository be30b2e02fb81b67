package com.dramevik.wa.api.nfc;

import com.dramevik.wa.api.Failure;

/**
 * Provides notifications related to manual payments (those originating from
 * within this app instance).
 */
public interface PaymentListener {
    /**
     * This callback handles payment status updates.
     * The payment status object is updated to reflect the changes to the
     * payment state or its result.
     *
     * @param paymentStatus The object representing the current {@link
     *                      WaPaymentStatus} of the ongoing payment operation.
     */
    void onPaymentStatus(WaPaymentStatus paymentStatus);

    /**
     * This callback handles failures. A failure is considered to have occurred
     * in either of the following scenarios:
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
