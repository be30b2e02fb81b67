package com.dramevik.wa.api;

/**
 * Wraps the exception behind a {@link Failure}.
 */
public class WalletAgentException extends Exception {

    public WalletAgentException(Throwable cause) {
        super(cause);
    }
}
