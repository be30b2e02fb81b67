/*
 * Guava FutureCallback that keeps the presenter, user, key name and downstream callback, with
 * success and failure handled natively; a() takes the request as FidoAuthenticationRequestModel.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;
import ch.zendevik.android.fido.model.FidoEUser;
import com.google.common.util.concurrent.FutureCallback;

class RegistrationRequestCallback implements FutureCallback {
    final RegisterPresenter presenter;
    final FidoEUser user;
    final String keyName;
    /**
     * Downstream FutureCallback; this class stores it and does not call it from Java.
     */
    final FutureCallback callback;

    static {
        System.loadLibrary("mfjava");
    }

    RegistrationRequestCallback(RegisterPresenter presenter, FidoEUser user, String keyName, FutureCallback callback) {
        this.presenter = presenter;
        this.user = user;
        this.keyName = keyName;
        this.callback = callback;
    }

    @Override
    public native void onSuccess(Object request);

    public native void a(FidoAuthenticationRequestModel authenticationResult);

    @Override
    public native void onFailure(Throwable e);
}
