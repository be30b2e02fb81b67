/*
 * Holds what is needed once an authentication request has been loaded: the authenticator, the
 * user, a text and an outer callback to report to. All three methods are native and live in the
 * mfjava library; the Java side only stores the four final fields.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;
import ch.zendevik.android.fido.model.FidoEUser;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the loaded authentication request.
 */
class AuthenticationCallback implements  FutureCallback {
    final FidoAuthenticator authenticator;
    final FidoEUser user;
    final String text;
    final FutureCallback callback;

    static {
        // Runs at class initialization, so the library is linked before any native method here can
        // be called.
        System.loadLibrary("mfjava");
    }

    AuthenticationCallback(FidoAuthenticator authenticator, FidoEUser user, String text, FutureCallback callback ) {
        this.authenticator = authenticator;
        this.user = user;
        this.text = text;
        this.callback = callback;
    }

    public native void a(FidoAuthenticationRequestModel request) ;


    @Override
    public native void onFailure(Throwable throwable);



    @Override
    public native void onSuccess(Object request);

}
