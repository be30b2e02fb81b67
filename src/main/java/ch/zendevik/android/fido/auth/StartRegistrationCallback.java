/*
 * Guava FutureCallback for a loaded FidoAuthenticationRequestModel. On success it passes the
 * model's UAF request to fidoClient.a with a new listener whose onResult is native. Failure is
 * handled natively.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;
import ch.zendevik.android.fidolib.client.RegistrationCallback;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class StartRegistrationCallback implements FutureCallback {
    final SigningPresenter presenter;
    /**
     * Stored at construction; onRequestLoaded does not read it.
     */
    final String requestId;

    static {
        System.loadLibrary("mfjava");
    }

    StartRegistrationCallback(SigningPresenter presenter, String requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }

    @Override
    public native void onFailure(Throwable e);

    @Override
    public void onSuccess(@Nullable Object result) {
        // Unchecked cast: a value of another type throws ClassCastException before fidoClient is
        // reached.
        onRequestLoaded((FidoAuthenticationRequestModel) result);
    }

    public void onRequestLoaded(@Nullable FidoAuthenticationRequestModel uafRequest) {
        RegistrationCallback resultCallback = new RegistrationCallback() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onResult(String response, String description, String originalMessage, int errorCode);
        };
        presenter.fidoClient.a(uafRequest.getUafRequest(), resultCallback);
    }
}
