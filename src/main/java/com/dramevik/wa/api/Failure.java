package com.dramevik.wa.api;

/**
 * Handed to a listener when an operation of the agent fails.
 */
public class Failure {

    private final ErrorCode errorCode;
    private final Exception exception;

    public Failure(ErrorCode errorCode, Exception exception) {
        this.errorCode = errorCode;
        this.exception = exception;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public Exception getException() {
        return exception;
    }
}
