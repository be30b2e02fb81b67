/*
 * Callable holding a ClientCallback and a text. Its call is typed Object because the interface is
 * raw, and the typed a() returns a FidoStatusResponseModel; both are native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoStatusResponseModel;

import java.util.concurrent.Callable;

/**
 * Loads the status response.
 */
class StatusTask implements Callable {

    final ClientCallback clientCallback;
    final String text;

    static {
        System.loadLibrary("mfjava");
    }

    StatusTask(ClientCallback clientCallback, String text) {
        this.clientCallback = clientCallback;
        this.text = text;
    }

    @Override
    public native Object call();

    public native FidoStatusResponseModel a();

}
