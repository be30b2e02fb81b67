/*
 * Guava FutureCallback<Object> tied to one AbstractPaymentActivity. Guava calls onSuccess with the
 * future's value or onFailure with its exception, and both handlers are native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import com.google.common.util.concurrent.FutureCallback;

class AbstractPaymentActivity$1 implements FutureCallback<Object> {
    final AbstractPaymentActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    AbstractPaymentActivity$1(AbstractPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(final Throwable t);

    @Override
    public native void onSuccess(final Object result);
}
