/*
 * Callable that captures an AuthPresenter and a FidoEUser for native work. a() is typed
 * AuthenticateEUserResponseModel, while the raw Callable call() returns Object, so callers of
 * call() must cast.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.AuthenticateEUserResponseModel;
import ch.zendevik.android.fido.model.FidoEUser;

import java.util.concurrent.Callable;

class AuthenticationRequestCallable implements Callable {
    final AuthPresenter presenter;
    final FidoEUser user;

    static {
        System.loadLibrary("mfjava");
    }

    AuthenticationRequestCallable(AuthPresenter presenter, FidoEUser user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public native Object call();

    public native AuthenticateEUserResponseModel a();
}
