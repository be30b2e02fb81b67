/*
 * Callable that produces an Object[] for one TransactionsActivity and carries a refresh flag fixed
 * at construction. Both call and a are native.
 */
package ch.zendevik.android.ui.fin.qs.balance;

import java.util.concurrent.Callable;

class TransactionsActivity$2 implements Callable<Object[]> {
    static { System.loadLibrary("mfjava"); }

    final TransactionsActivity activity;
    final boolean refresh;

    TransactionsActivity$2(TransactionsActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    public native Object[] a();

    @Override
    public native Object[] call();
}
