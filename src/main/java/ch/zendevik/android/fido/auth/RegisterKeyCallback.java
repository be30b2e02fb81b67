/*
 * Guava FutureCallback that carries a presenter, a key list, a user and a downstream callback.
 * Success and failure are handled natively, and a() takes the status as FidoStatusResponseModel
 * rather than Object.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.model.FidoStatusResponseModel;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

class RegisterKeyCallback implements FutureCallback {
    final AuthPresenter presenter;
    /**
     * Held by reference as passed in; the constructor makes no copy.
     */
    final List keys;
    final FidoEUser user;
    final FutureCallback callback;

    static {
        System.loadLibrary("mfjava");
    }

    RegisterKeyCallback(AuthPresenter presenter, List keys, FidoEUser user, FutureCallback callback) {
        this.presenter = presenter;
        this.keys = keys;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public native void onSuccess(Object status);

    public native void a(FidoStatusResponseModel status);

    @Override
    public native void onFailure(Throwable e);
}
