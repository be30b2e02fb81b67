/*
 * FutureCallback for a loaded FidoAuthenticationRequestModel in the terms flow. It keeps the
 * presenter and an outer callback, and TermsAcceptRunnable holds a reference to an instance. All
 * three methods are native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the loaded authentication request.
 */
class TermsAcceptCallback implements FutureCallback {

    final FidoTermsPresenter presenter;
    final FutureCallback callback;

    static {
        System.loadLibrary("mfjava");
    }

    TermsAcceptCallback(FidoTermsPresenter presenter, FutureCallback callback ) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public native void a(FidoAuthenticationRequestModel request) ;


    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object request);

}
