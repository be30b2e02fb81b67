package com.dramevik.wa.api.nfc;

/**
 * Provides a callback function to handle fingerprint authentication
 * requests during tap payments.
 */
public interface FingerprintAuthenticationListener {
    /**
     * This callback is called when the payment service requires fingerprint
     * authentication to time out local authentication process, thereby
     * resuming the NFC reader and stopping the fingerprint sensor/reader.
     * Use {@link CancellationCallback} to handle local authentication
     * timeout events.
     *
     * Note: The application does not need to cancel and restart the local
     * authentication before the payment begins. The component handles that
     * step initiated by the reader application.
     */
    void onFingerprintRequested(CancellationCallback callback);

    /**
     * This callback is called when the payment service finishes local
     * authentication successfully. The application can close the
     * fingerprint dialog, if one was shown previously.
     *
     * Note: This callback indicates that the payment process is now ongoing,
     * the application does not need to start the local authentication process.
     */
    void onAuthenticationCompleted();

    /**
     * This callback is called when the payment service fails the local
     * authentication process. There is no need to show PIN code UI after this callback,
     * because if a fingerprint fails a PIN is not needed anyway.
     *
     * Note: There will be a follow-up {@link PaymentListener#onFailure} call if
     * the payment was initiated from the application with {@link NfcPaymentService#preparePayment}.
     */
    void onAuthenticationFailed();
}
