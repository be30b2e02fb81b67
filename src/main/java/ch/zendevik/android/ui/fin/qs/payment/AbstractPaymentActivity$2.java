/*
 * Callable<Object> tied to one AbstractPaymentActivity. Its call body is native, so Java cannot
 * show what it computes.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import java.util.concurrent.Callable;

class AbstractPaymentActivity$2 implements Callable<Object> {
    final AbstractPaymentActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    AbstractPaymentActivity$2(AbstractPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public native Object call();
}
