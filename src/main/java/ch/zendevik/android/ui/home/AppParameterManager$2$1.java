/*
 * Task handed to AsyncTaskRunner that keeps its enclosing AppParameterManager$2 in val$a;
 * compute(), the TransactionDetail-typed load() and isCancelled() are all native.
 */
package ch.zendevik.android.ui.home;

import ch.zendevik.android.service.AsyncTaskRunner;
import ch.zendevik.android.service.model.TransactionDetail;

class AppParameterManager$2$1 implements AsyncTaskRunner.Task {
    final AppParameterManager$2 val$a;

    static {
        System.loadLibrary("mfjava");
    }

    AppParameterManager$2$1(AppParameterManager$2 outer) {
        val$a = outer;
    }

    public native TransactionDetail load();

    @Override
    public native boolean isCancelled();

    @Override
    public native Object compute();
}
