/*
 * A raw Callable that captures only its PaymentLoader. call() is native and returns Object, so
 * callers must cast the result.
 */
package ch.zendevik.android.qrbill;

import java.util.concurrent.Callable;

class PaymentLoader$4 implements Callable {

    final PaymentLoader paymentLoader;

    @Override
    public native Object call();

    public native Void a();

    PaymentLoader$4(PaymentLoader paymentLoader) {
        this.paymentLoader = paymentLoader;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
