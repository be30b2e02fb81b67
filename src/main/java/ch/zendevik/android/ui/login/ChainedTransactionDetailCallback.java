/*
 * Raw FutureCallback that keeps a login presenter, an activity, a username and a second
 * FutureCallback. onSuccess, onFailure and a(TransactionDetail) are native.
 */
package ch.zendevik.android.ui.login;

import ch.zendevik.android.service.model.TransactionDetail;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

class ChainedTransactionDetailCallback implements FutureCallback {
    final LoginPresenter presenter;
    final ZendeVikBaseActivity activity;
    final String username;
    /**
     * The stored callback is also raw, so any value it is given is checked only at runtime.
     */
    final FutureCallback callback;

    static {
        System.loadLibrary("mfjava");
    }

    ChainedTransactionDetailCallback(LoginPresenter presenter, ZendeVikBaseActivity activity, String username,
                                     FutureCallback
                                             callback) {
        this.presenter = presenter;
        this.activity = activity;
        this.username = username;
        this.callback = callback;
    }

    /**
     * Because the FutureCallback is raw, onSuccess receives an untyped Object, and a takes the
     * typed TransactionDetail.
     */
    @Override
    public native void onSuccess(Object result);

    public native void a(TransactionDetail detail);

    @Override
    public native void onFailure(Throwable throwable);
}
