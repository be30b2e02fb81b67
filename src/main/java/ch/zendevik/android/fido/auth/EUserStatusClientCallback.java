/*
 * Result listener for the FIDO client in the e-user status flow. Its package-visible fields are
 * read from outside: EUserStatusCallback.onStatusReady uses callback and text.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fidolib.client.RegistrationCallback;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Result listener for the FIDO client.
 */
class EUserStatusClientCallback implements RegistrationCallback {

    final EUserAuthenticator authenticator;
    /**
     * Outer callback that EUserStatusCallback completes with the hashed text.
     */
    final FutureCallback callback;
    final FidoEUser user;
    final String text;

    static {
        System.loadLibrary("mfjava");
    }

    EUserStatusClientCallback(EUserAuthenticator authenticator, FutureCallback callback, FidoEUser user, String text) {
        this.authenticator = authenticator;
        this.callback = callback;
        this.user = user;
        this.text = text;
    }

    /**
     * Native handler for the client's protocol response, error, key handle and status code.
     */
    @Override
    public native void onResult(String protocolResponse,
                                String protocolError,
                                String keyHandle,
                                int regStatusCode);

}
