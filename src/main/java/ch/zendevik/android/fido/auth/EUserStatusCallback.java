/*
 * onSuccess casts the status and forwards it to onStatusReady. That method hands the outer
 * callback, held by an EUserStatusClientCallback, the hash of that callback's text. Only onFailure
 * is native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoStatusResponseModel;
import ch.zendevik.android.fido.service.FidoServiceUtils;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/**
 * Callback for the status response; passes the processed text on to the outer callback.
 */
class EUserStatusCallback implements FutureCallback {
    final EUserStatusClientCallback clientCallback;
    static {
        System.loadLibrary("mfjava");
    }

    EUserStatusCallback(EUserStatusClientCallback clientCallback) {
        this.clientCallback = clientCallback;
    }

    public void onStatusReady(@Nullable FidoStatusResponseModel status) {
        clientCallback.callback.onSuccess(FidoServiceUtils.hashValue(clientCallback.text));
    }

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public void onSuccess(@Nullable Object status) {
        // A null status passes the cast, and onStatusReady runs as usual. Any object that is not a
        // FidoStatusResponseModel throws ClassCastException here, before onStatusReady runs.
        onStatusReady((FidoStatusResponseModel) status);
    }

}
