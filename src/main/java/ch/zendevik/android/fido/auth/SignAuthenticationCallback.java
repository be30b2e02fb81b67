/*
 * Guava FutureCallback for an authentication response in the signing flow. On success it hands the
 * response's UAF request to fidoClient.a with a fresh listener whose onResult is native. Failure
 * is handled natively, and the presenter, the confirmed flag, the user and the downstream callback
 * are stored at construction.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.AuthenticateEUserResponseModel;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fidolib.client.RegistrationCallback;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class SignAuthenticationCallback implements FutureCallback {
    final SigningPresenter presenter;
    final FutureCallback callback;
    final boolean confirmed;
    final FidoEUser user;

    static {
        System.loadLibrary("mfjava");
    }

    SignAuthenticationCallback(SigningPresenter presenter, FutureCallback callback, boolean confirmed, FidoEUser user) {
        this.presenter = presenter;
        this.callback = callback;
        this.confirmed = confirmed;
        this.user = user;
    }

    @Override
    public native void onFailure(Throwable e);

    @Override
    public void onSuccess(@Nullable Object result) {
        // Unchecked cast: a value of another type throws ClassCastException before the listener is
        // created.
        onAuthenticationResponse((AuthenticateEUserResponseModel) result);
    }

    public void onAuthenticationResponse(@Nullable AuthenticateEUserResponseModel uafRequest) {
        // A new listener is made for each response, so each call to fidoClient.a gets its own
        // instance.
        RegistrationCallback resultCallback = new RegistrationCallback() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onResult(String response, String description, String originalMessage, int errorCode);
        };
        // Makes the same registration start call as StartRegistrationCallback, using this
        // response's UAF request; the confirmed and user fields are not read in this method.
        presenter.fidoClient.a(uafRequest.getUafRequest(), resultCallback);
    }
}
