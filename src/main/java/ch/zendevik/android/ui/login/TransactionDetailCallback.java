/*
 * Raw FutureCallback holding a LoginPresenter and an activity, with no username or further
 * callback. onSuccess receives an untyped Object, a takes the TransactionDetail, and all three are
 * native.
 */
package ch.zendevik.android.ui.login;

import ch.zendevik.android.service.model.TransactionDetail;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

class TransactionDetailCallback implements FutureCallback {
    /**
     * The static block runs once when the class is initialised, whatever its position relative to
     * the instance fields declared after it.
     */
    static

    {
        System.loadLibrary("mfjava");
    }

    final LoginPresenter presenter;
    final ZendeVikBaseActivity activity;

    TransactionDetailCallback(LoginPresenter presenter,
                              ZendeVikBaseActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public native void onSuccess(Object result);

    public native void a(TransactionDetail detail);

    @Override
    public native void onFailure(Throwable throwable);
}
