package com.dramevik.wa.api.nfc;

/**
 * Provides the mechanism to notify the component that the user intentionally
 * cancelled the authentication dialog (e.g. the negative button was tapped.)
 * It is necessary to notify the component about the user's decision in such a
 * case so that it can respond with a failure in the corresponding
 * {@link AutomaticPaymentListener#onFailure} or {@link
 * PaymentListener#onFailure} callback.
 */
public interface ConfirmationCallback {
    /**
     * Cancels the ongoing payment operation and sends a failure status
     * to the {@link PaymentListener#onFailure} callback.
     */
    void cancel();

    /**
     * Notifies the component that the user provided authorization (e.g. PIN)
     * and is now prepared to complete the payment transaction.
     */
    void confirm();
}
