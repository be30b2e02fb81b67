/*
 * A raw Callable, so call() returns Object and callers must cast the result. It captures only the
 * PaymentLoader passed to its constructor.
 */
package ch.zendevik.android.qrbill;

import ch.zendevik.android.service.model.AccountReference;

import java.util.concurrent.Callable;

class PaymentLoader$3 implements Callable {

    final PaymentLoader paymentLoader;

    public native AccountReference a();

    @Override
    public native Object call();

    PaymentLoader$3(PaymentLoader paymentLoader) {
        this.paymentLoader = paymentLoader;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
