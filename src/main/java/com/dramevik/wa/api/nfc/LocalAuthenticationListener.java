package com.dramevik.wa.api.nfc;

/**
 * Provides a callback function to handle authentication requests for NFC
 * payments.
 */
public interface LocalAuthenticationListener {

    /**
     * This callback is called when the payment service requires application
     * level authentication to proceed with the actual payment.
     * The component issues this callback when it met all of the requirements
     * for the payment but the transaction amount is more than Cd Cvm limit.
     * Use {@link ConfirmationCallback} to confirm or cancel payment flow.
     */
    void onLocalAuthenticationRequested(ConfirmationCallback callback);
}
