/*
 * A raw Callable that captures a PaymentLoader and a bill list; call() is native. The list is held
 * by reference, so later changes made by the caller are visible here.
 */
package ch.zendevik.android.qrbill;

import java.util.concurrent.Callable;

class PaymentLoader$5 implements Callable {

    final PaymentLoader paymentLoader;
    final java.util.List               val$bills;

    @Override
    public native Object call();

    public native Void a();

    PaymentLoader$5(PaymentLoader paymentLoader, java.util.List bills) {
        this.paymentLoader = paymentLoader;
        this.val$bills = bills;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
