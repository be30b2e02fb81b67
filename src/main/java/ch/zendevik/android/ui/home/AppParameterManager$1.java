/*
 * Callable bound to an AppParameterManager in val$a; call() and the typed load() returning a
 * TransactionDetail are both native.
 */
package ch.zendevik.android.ui.home;

import ch.zendevik.android.service.model.TransactionDetail;

import java.util.concurrent.Callable;

class AppParameterManager$1 implements Callable {
    final AppParameterManager val$a;

    static {
        System.loadLibrary("mfjava");
    }

    AppParameterManager$1(AppParameterManager manager) {
        val$a = manager;
    }

    public native TransactionDetail load();

    @Override
    public native Object call();
}
