/*
 * Callable that holds an authenticator, a user and a text. Both call and the typed a() are native.
 * Because the interface is used raw, call is typed Object, while a() returns a
 * FidoAuthenticationRequestModel.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;
import ch.zendevik.android.fido.model.FidoEUser;

import java.util.concurrent.Callable;

/**
 * Loads the authentication request for a user.
 */
class AuthenticationTask implements Callable {

    final FidoAuthenticator authenticator;
    final FidoEUser user;
    final String text;
    static {
        System.loadLibrary("mfjava");
    }

    AuthenticationTask(FidoAuthenticator authenticator, FidoEUser user, String text) {
        this.authenticator = authenticator;
        this.user = user;
        this.text = text;
    }

    @Override
    public native Object call();

    public native FidoAuthenticationRequestModel a();

}
