/*
 * Guava FutureCallback bound to one RegistrationResultCallback, with success and failure handled
 * natively; a() accepts the status typed as FidoStatusResponseModel instead of Object.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoStatusResponseModel;
import com.google.common.util.concurrent.FutureCallback;

class RegistrationStatusCallback implements FutureCallback {
    final RegistrationResultCallback resultCallback;

    static {
        System.loadLibrary("mfjava");
    }

    RegistrationStatusCallback(RegistrationResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public native void onSuccess(Object status);

    public native void a(FidoStatusResponseModel status);

    @Override
    public native void onFailure(Throwable fidoServiceException);
}
