/*
 * FutureCallback for a FidoStatusResponseModel in the terms flow, keeping its TermsClientCallback
 * and a boolean. The methods a(), onFailure and onSuccess are native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoStatusResponseModel;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the status response.
 */
class TermsStatusCallback implements FutureCallback {
    final TermsClientCallback clientCallback;
    /**
     * Holds the constructor's shouldCheckEligibility argument, fixed for the life of this
     * callback.
     */
    final boolean flag;

    static {
        System.loadLibrary("mfjava");
    }

    TermsStatusCallback(TermsClientCallback clientCallback, boolean shouldCheckEligibility) {
        this.clientCallback = clientCallback;
        this.flag = shouldCheckEligibility;
    }

    public native void a(FidoStatusResponseModel status);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object status);

}
