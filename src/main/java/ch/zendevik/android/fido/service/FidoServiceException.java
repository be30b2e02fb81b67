/*
 * A checked exception for FIDO service failures that can carry a backend error code string and the
 * parsed HttpErrorModel of the error reply.
 */
package ch.zendevik.android.fido.service;

import ch.zendevik.android.fido.model.HttpErrorModel;

public class FidoServiceException extends Exception {

    private String backendErrorCode;
    private HttpErrorModel errorModel;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The shorter constructors leave backendErrorCode and errorModel null, so callers of the
     * getters must check for null.
     */
    public FidoServiceException(String message) {
        super(message);
    }

    public FidoServiceException(String message, String backendErrorCode) {
        super(message);
        this.backendErrorCode = backendErrorCode;
    }

    public FidoServiceException(String message, String backendErrorCode, HttpErrorModel errorModel) {
        super(message);
        this.backendErrorCode = backendErrorCode;
        this.errorModel = errorModel;
    }

    public String getBackendErrorCode() {
        return backendErrorCode;
    }

    public HttpErrorModel getErrorModel() {
        return errorModel;
    }
}
