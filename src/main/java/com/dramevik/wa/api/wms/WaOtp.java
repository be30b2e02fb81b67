package com.dramevik.wa.api.wms;

/**
 * Holds an OTP provided through the {@link EnrollmentListener#onSubmitOtp(OtpAuthCallback)} callback.
 */
public class WaOtp {


    /**
     * @param value the OTP
     */
    public WaOtp(char[] value) {
        this.value = value.clone();
    }

    private final char[] value;

    /**
     * @return the OTP
     */
    public char[] getValue() {
        return value.clone();
    }
}
