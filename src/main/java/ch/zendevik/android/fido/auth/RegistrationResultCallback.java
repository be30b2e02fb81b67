/*
 * RegistrationCallback that handles natively the response, description, original message and error
 * code it receives, with the presenter, downstream callback, user and facet id stored at
 * construction.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fidolib.client.RegistrationCallback;
import com.google.common.util.concurrent.FutureCallback;

class RegistrationResultCallback implements RegistrationCallback {
    final RegisterPresenter presenter;
    final FutureCallback callback;
    final FidoEUser user;
    /**
     * RegistrationStatusCallable and RegistrationStatusCallback each keep a reference to an
     * instance of this class.
     */
    final String facetId;

    static {
        System.loadLibrary("mfjava");
    }

    RegistrationResultCallback(RegisterPresenter presenter, FutureCallback callback, FidoEUser user, String facetId) {
        this.presenter = presenter;
        this.callback = callback;
        this.user = user;
        this.facetId = facetId;
    }

    @Override
    public native void onResult(String response, String description, String originalMessage, int errorCode);
}
