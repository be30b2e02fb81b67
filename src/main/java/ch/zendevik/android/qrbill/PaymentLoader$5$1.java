/*
 * An AsyncTaskRunner.Task that keeps its enclosing PaymentLoader$5, through which it can reach
 * that callable's loader and bill list. isCancelled and compute are native.
 */
package ch.zendevik.android.qrbill;

import ch.zendevik.android.service.AsyncTaskRunner;
import ch.zendevik.android.service.model.BookingList;

class PaymentLoader$5$1 implements AsyncTaskRunner.Task {

    final PaymentLoader$5 callable;

    @Override
    public native boolean isCancelled();

    @Override
    public native Object compute();

    public native BookingList a();

    PaymentLoader$5$1(PaymentLoader$5 callable) {
        this.callable = callable;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
