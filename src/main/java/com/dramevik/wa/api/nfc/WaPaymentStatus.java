/*
 * Pairs a payment result with the options it applies to. Both are stored by reference, without
 * null checks, and the getters return them unchanged.
 */
package com.dramevik.wa.api.nfc;

public class WaPaymentStatus {
    private final WaPaymentResult result;

    private final WaPaymentOptions waPaymentOptions;

    public WaPaymentStatus(final WaPaymentResult result,
                           final WaPaymentOptions waPaymentOptions) {

        this.result = result;
        this.waPaymentOptions = waPaymentOptions;
    }

    public WaPaymentOptions getPaymentOptions() {
        return waPaymentOptions;
    }

    public WaPaymentResult getResult() {
        return result;
    }
}
