/*
 * Checked online-payment exception that keeps an EWResponseCodeEnum next to its message, and both
 * constructors end in the two-argument one.
 */
package ch.zendevik.android.online.payment.error;

import com.albedor.ewallet.models.response.EWResponseCodeEnum;

public class ResponseCodeException extends OnlinePaymentException {
    private EWResponseCodeEnum responseCode;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Without an explicit code, the field gets UNKNOWN_ERROR, so it is null only when a caller
     * passes null.
     */
    public ResponseCodeException(String message) {
        this(message, EWResponseCodeEnum.UNKNOWN_ERROR);
    }

    public ResponseCodeException(String message, EWResponseCodeEnum responseCode) {
        super(message);
        this.responseCode = responseCode;
    }

    public native EWResponseCodeEnum a();
}
