package com.dramevik.wa.api.nfc;

/**
 * Provides the mechanism for the user to send authorization information (e.g.
 * PIN data) associated with Cd Cvm.
 */
public interface PinCallback {
    /**
     * Sends the PIN to the component after the user has given it. Use a
     * {@code char[]} object to minimize the risk of leaving the object with
     * a secret value (e.g. {@code String} objects remain in the memory pool
     * after usage.)
     */
    void providePin(char[] pin);
}
