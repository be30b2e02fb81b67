/*
 * Result listener for the FIDO client in the terms flow, keeping the presenter and the outer
 * callback. Unlike the other client callbacks, it holds no user or text. onResult is native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fidolib.client.RegistrationCallback;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Result listener for the FIDO client.
 */
class TermsClientCallback implements RegistrationCallback {

    final FidoTermsPresenter presenter;
    final FutureCallback callback;

    static {
        System.loadLibrary("mfjava");
    }

    TermsClientCallback(FidoTermsPresenter presenter, FutureCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    /**
     * Receives the response, error, key handle and status code together.
     */
    @Override
    public native void onResult(String protocolResponse,
                                String protocolError,
                                String keyHandle,
                                int regStatusCode);

}
