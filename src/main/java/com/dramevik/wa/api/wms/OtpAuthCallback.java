package com.dramevik.wa.api.wms;

/**
 * Allows the calling app to give the OTP to the Agent during the enrollment process
 */
public interface OtpAuthCallback {
    void submitOtp(WaOtp waOtp);
}
