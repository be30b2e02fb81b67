/*
 * Counterpart of AuthenticationCallback for EUserAuthenticator. It has the same four fields
 * (authenticator, user, text and outer callback) and the same three native methods for a loaded
 * FidoAuthenticationRequestModel.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;
import ch.zendevik.android.fido.model.FidoEUser;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the loaded authentication request.
 */
class EUserAuthenticationCallback implements  FutureCallback {
    final EUserAuthenticator authenticator;
    final FidoEUser user;
    final String text;
    final FutureCallback callback;

    static {
        System.loadLibrary("mfjava");
    }

    EUserAuthenticationCallback(EUserAuthenticator authenticator, FidoEUser user, String text, FutureCallback callback ) {
        this.authenticator = authenticator;
        this.user = user;
        this.text = text;
        this.callback = callback;
    }

    /**
     * Typed entry that takes the request as a FidoAuthenticationRequestModel, whereas onSuccess
     * takes Object because FutureCallback is used raw.
     */
    public native void a(FidoAuthenticationRequestModel request) ;


    @Override
    public native void onFailure(Throwable throwable);



    @Override
    public native void onSuccess(Object request);

}
