package ch.zendevik.android.ewallet.core;

import com.dramevik.wa.api.ErrorCode;

/**
 * The general SDK exception which wraps an SDK-specific {@link ErrorCode}.
 */
public class WalletErrorException extends Exception {
    private ErrorCode errorCode;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * No message reaches the superclass, so getMessage() returns null and the ErrorCode is the
     * only detail carried.
     */
    public WalletErrorException(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public native ErrorCode getErrorCode();
}
