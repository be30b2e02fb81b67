package com.dramevik.wa.api.nfc;

/**
 * Provides a mechanism to notify the component that the user's PIN or other
 * authorization data is needed as part of Cd Cvm.
 */
public interface PinAuthenticationListener {
    /**
     * Notify the component to proceed with the Cd Cvm step during the payment
     * operation.
     *
     * @param callback The callback object to provide the user's PIN.
     */
    void onPinRequested(PinCallback callback);
}
