/*
 * Result listener for the FIDO client in the e-user flow. It stores the EUserAuthenticator, the
 * outer callback, the user and the text. EUserAuthCallback and EUserAuthTask each keep a reference
 * to an instance of this class.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fidolib.client.RegistrationCallback;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Result listener for the FIDO client.
 */
class EUserClientCallback implements RegistrationCallback {

    final EUserAuthenticator authenticator;
    final FutureCallback callback;
    final FidoEUser user;
    final String text;

    static {
        System.loadLibrary("mfjava");
    }

    EUserClientCallback(EUserAuthenticator authenticator, FutureCallback callback, FidoEUser user, String text) {
        this.authenticator = authenticator;
        this.callback = callback;
        this.user = user;
        this.text = text;
    }

    /**
     * Native handler that receives the client's protocol response, error, key handle and integer
     * status code.
     */
    @Override
    public native void onResult(String protocolResponse,
                                String protocolError,
                                String keyHandle,
                                int regStatusCode);

}
