/*
 * Result listener for the FIDO client that keeps the authenticator, the outer FutureCallback, the
 * user and the text, so the native onResult can reach them when the client reports back.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fidolib.client.RegistrationCallback;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Result listener for the FIDO client.
 */
class ClientCallback implements RegistrationCallback {

    final FidoAuthenticator authenticator;
    final FutureCallback callback;
    final FidoEUser user;
    final String text;

    static {
        System.loadLibrary("mfjava");
    }

    ClientCallback(FidoAuthenticator authenticator, FutureCallback callback, FidoEUser user, String text) {
        this.authenticator = authenticator;
        this.callback = callback;
        this.user = user;
        this.text = text;
    }

    /**
     * Receives the client's protocol response, protocol error, key handle and integer status code
     * in one call; its body is native.
     */
    @Override
    public native void onResult(String protocolResponse,
                                String protocolError,
                                String keyHandle,
                                int regStatusCode);

}
