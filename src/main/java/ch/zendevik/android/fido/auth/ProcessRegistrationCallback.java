/*
 * Guava FutureCallback for an authentication response. On success it gathers the presenter's key
 * list and builds ClientData from the user and those keys. It then hands the response's UAF
 * request to fidoClient.processRegistration, with facetId and a listener whose onResult is native.
 * Failure is handled natively.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.AuthenticateEUserResponseModel;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fidolib.client.ClientData;
import ch.zendevik.android.fidolib.client.RegistrationCallback;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.annotation.Nullable;

class ProcessRegistrationCallback implements FutureCallback {
    final AuthPresenter presenter;
    final FidoEUser user;
    final String facetId;
    final FutureCallback callback;

    static {
        System.loadLibrary("mfjava");
    }

    ProcessRegistrationCallback(AuthPresenter presenter, FidoEUser user, String facetId, FutureCallback callback) {
        this.presenter = presenter;
        this.user = user;
        this.facetId = facetId;
        this.callback = callback;
    }

    @Override
    public native void onFailure(Throwable e);

    @Override
    public void onSuccess(@Nullable Object result) {
        // Unchecked cast: a successful value of any other type throws ClassCastException here,
        // before any registration work starts.
        onAuthenticated((AuthenticateEUserResponseModel) result);
    }

    public void onAuthenticated(@Nullable AuthenticateEUserResponseModel result) {
        // The same list goes into both the ClientData and processRegistration, so both see one set
        // of keys.
        List keys = AuthPresenter.access$3800(presenter);
        ClientData request = presenter.a(user, keys);
        RegistrationCallback resultCallback = new RegistrationCallback() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onResult(String response, String description, String originalMessage, int errorCode);
        };
        presenter.fidoClient.processRegistration(result.getUafRequest(), keys, request, facetId, resultCallback);
    }
}
