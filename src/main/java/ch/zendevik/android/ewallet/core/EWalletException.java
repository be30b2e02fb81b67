/*
 * Checked exception for e-wallet server errors; it extends IOException, so code catching
 * IOException also catches it, and one constructor records an EWResponseCodeEnum.
 */
package ch.zendevik.android.ewallet.core;

import com.albedor.ewallet.models.response.EWResponseCodeEnum;

import java.io.IOException;

/**
 * An exception for e-wallet server errors, optionally carrying the response code.
 */
public class EWalletException extends IOException {
    /**
     * Stays null when the message-only or the message-and-cause constructor is used.
     */
    private EWResponseCodeEnum responseCode;

    static {
        System.loadLibrary("mfjava");
    }

    EWalletException(String message) {
        super(message);
    }

    public EWalletException(String message, EWResponseCodeEnum responseCode) {
        this(message);
        this.responseCode = responseCode;
    }

    EWalletException(String message, Throwable cause) {
        super(message, cause);
    }

    public native EWResponseCodeEnum getResponseCode();
}
