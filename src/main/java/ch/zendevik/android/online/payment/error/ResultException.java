/*
 * Checked online-payment exception that keeps an OnlinePaymentResultEnum next to its message, and
 * both constructors end in the two-argument one.
 */
package ch.zendevik.android.online.payment.error;

import ch.zendevik.android.online.payment.model.OnlinePaymentResultEnum;

public class ResultException extends OnlinePaymentException {
    private OnlinePaymentResultEnum result;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Without an explicit result, the field gets UNKNOWN_ERROR, so it is null only when a caller
     * passes null.
     */
    public ResultException(String message) {
        this(message, OnlinePaymentResultEnum.UNKNOWN_ERROR);
    }

    public ResultException(String message, OnlinePaymentResultEnum result) {
        super(message);
        this.result = result;
    }

    public native OnlinePaymentResultEnum a();
}
