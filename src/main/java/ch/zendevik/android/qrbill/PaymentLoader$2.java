/*
 * A FutureCallback that captures its PaymentLoader, a ZendeVikBaseActivity and a callback supplied
 * by the caller. onSuccess and onFailure are native.
 */
package ch.zendevik.android.qrbill;

import ch.zendevik.android.service.model.AccountReference;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

class PaymentLoader$2 implements FutureCallback {

    final PaymentLoader paymentLoader;
    final FutureCallback            val$callback;
    final ZendeVikBaseActivity            activity;

    /**
     * The arguments come in the order loader, activity, callback, the same as PaymentLoader$1,
     * even though the fields here declare the callback before the activity.
     */
    PaymentLoader$2(PaymentLoader paymentLoader, ZendeVikBaseActivity activity, FutureCallback callback) {
        this.paymentLoader = paymentLoader;
        this.activity = activity;
        this.val$callback = callback;
    }

    public native void a(AccountReference p0);

    @Override
    public native void onSuccess(Object p0);

    @Override
    public native void onFailure(Throwable p0);

    static {
        System.loadLibrary("mfjava");
    }
}
