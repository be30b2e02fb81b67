/*
 * Callable holding a TermsClientCallback and a text. Its call is typed Object because the
 * interface is raw, and the typed a() returns a FidoStatusResponseModel; both are native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoStatusResponseModel;

import java.util.concurrent.Callable;

/**
 * Loads the status response.
 */
class TermsStatusTask implements Callable {

    final TermsClientCallback clientCallback;
    final String text;
    static {
        System.loadLibrary("mfjava");
    }

    TermsStatusTask(TermsClientCallback clientCallback, String text) {
        this.clientCallback = clientCallback;
        this.text = text;
    }

    @Override
    public native Object call();

    public native FidoStatusResponseModel a();

}
