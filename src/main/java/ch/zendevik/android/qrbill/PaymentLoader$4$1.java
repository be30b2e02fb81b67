/*
 * An AsyncTaskRunner.Task that keeps a reference to its enclosing PaymentLoader$4. Its
 * cancellation check and its compute step are both native.
 */
package ch.zendevik.android.qrbill;

import ch.zendevik.android.service.AsyncTaskRunner;
import ch.zendevik.android.service.model.RangeReference;

class PaymentLoader$4$1 implements AsyncTaskRunner.Task {

    final PaymentLoader$4 callable;

    @Override
    public native boolean isCancelled();

    @Override
    public native Object compute();

    public native RangeReference a();

    PaymentLoader$4$1(PaymentLoader$4 callable) {
        this.callable = callable;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
