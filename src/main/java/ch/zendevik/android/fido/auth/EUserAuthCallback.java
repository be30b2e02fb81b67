/*
 * FutureCallback for an AuthenticateEUserResponseModel result that keeps only an
 * EUserClientCallback. Through it, the native a(), onFailure and onSuccess can reach that
 * callback's authenticator, outer callback, user and text.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.AuthenticateEUserResponseModel;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the e-user authentication response.
 */
class EUserAuthCallback implements FutureCallback {
    final EUserClientCallback clientCallback;
    static {
        System.loadLibrary("mfjava");
    }

    EUserAuthCallback(EUserClientCallback clientCallback) {
        this.clientCallback = clientCallback;
    }

    public native void a(AuthenticateEUserResponseModel status);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object status);

}
