/*
 * Callable for EUserAuthenticator that stores the authenticator, a user and two texts, one more
 * than AuthenticationTask holds. Both call and a() are native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;
import ch.zendevik.android.fido.model.FidoEUser;

import java.util.concurrent.Callable;

/**
 * Loads the authentication request for a user.
 */
class EUserAuthenticationTask implements Callable {

    final EUserAuthenticator authenticator;
    final FidoEUser user;
    final String text;
    /**
     * Second string, stored alongside text; the constructor takes it as its fourth argument.
     */
    final String text2;
    static {
        System.loadLibrary("mfjava");
    }

    EUserAuthenticationTask(EUserAuthenticator authenticator, FidoEUser user, String text, String text2) {
        this.authenticator = authenticator;
        this.user = user;
        this.text = text;
        this.text2 = text2;
    }

    @Override
    public native Object call();

    public native FidoAuthenticationRequestModel a();

}
