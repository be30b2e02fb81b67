/*
 * Callable that captures a SigningPresenter, a FidoEUser and a confirmed flag for a native
 * request; a() is typed AuthenticateEUserResponseModel, while raw call() returns Object.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.AuthenticateEUserResponseModel;
import ch.zendevik.android.fido.model.FidoEUser;

import java.util.concurrent.Callable;

class SignRequestCallable implements Callable {
    final SigningPresenter presenter;
    final FidoEUser user;
    /**
     * Fixed at construction; the other flag value needs a new instance.
     */
    final boolean confirmed;

    static {
        System.loadLibrary("mfjava");
    }

    SignRequestCallable(SigningPresenter presenter, FidoEUser user, boolean confirmed) {
        this.presenter = presenter;
        this.user = user;
        this.confirmed = confirmed;
    }

    @Override
    public native Object call();

    public native AuthenticateEUserResponseModel a();
}
