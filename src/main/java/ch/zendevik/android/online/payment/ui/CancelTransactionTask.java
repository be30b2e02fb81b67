/*
 * Callable bound to one OnlinePaymentActivity; both call and the typed a are native, and a returns
 * OnlinePaymentResultEnum where the raw call returns Object.
 */
package ch.zendevik.android.online.payment.ui;

import ch.zendevik.android.online.payment.model.OnlinePaymentResultEnum;

import java.util.concurrent.Callable;

class CancelTransactionTask implements Callable {
    final OnlinePaymentActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    CancelTransactionTask(OnlinePaymentActivity activity) {
        this.activity = activity;
    }

    public native OnlinePaymentResultEnum a();

    public native @Override
    Object call();
}
