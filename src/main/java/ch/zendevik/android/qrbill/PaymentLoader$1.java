/*
 * A FutureCallback that captures its PaymentLoader, a ZendeVikBaseActivity and a callback supplied
 * by the caller. Its success and failure handling are both native.
 */
package ch.zendevik.android.qrbill;

import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

class PaymentLoader$1 implements FutureCallback {

    final PaymentLoader paymentLoader;
    /**
     * Holds a strong reference, so the activity cannot be garbage-collected while this callback is
     * still reachable.
     */
    final ZendeVikBaseActivity            activity;
    final FutureCallback        val$callback;

    @Override
    public native void onSuccess(Object p0);

    @Override
    public native void onFailure(Throwable p0);

    public native void a(Void p0);

    PaymentLoader$1(PaymentLoader paymentLoader, ZendeVikBaseActivity activity, FutureCallback callback) {
        this.paymentLoader = paymentLoader;
        this.activity = activity;
        this.val$callback = callback;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
