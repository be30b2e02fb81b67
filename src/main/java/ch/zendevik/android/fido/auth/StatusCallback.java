/*
 * FutureCallback for a FidoStatusResponseModel that keeps only its ClientCallback. The methods
 * a(), onFailure and onSuccess are native, and onSuccess takes Object because the interface is
 * raw.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoStatusResponseModel;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the status response.
 */
class StatusCallback implements FutureCallback {
    final ClientCallback clientCallback;
    static {
        System.loadLibrary("mfjava");
    }

    StatusCallback(ClientCallback clientCallback) {
        this.clientCallback = clientCallback;
    }

    public native void a(FidoStatusResponseModel status);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object status);

}
