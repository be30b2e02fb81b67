/*
 * Guava future callback bound to one TransactionsActivity. Guava reports a completed future
 * through exactly one of onSuccess or onFailure, and every handler here is native.
 */
package ch.zendevik.android.ui.fin.qs.balance;

import com.google.common.util.concurrent.FutureCallback;

class TransactionsActivity$1 implements FutureCallback {
    static { System.loadLibrary("mfjava"); }

    final TransactionsActivity activity;

    TransactionsActivity$1(TransactionsActivity activity) {
        this.activity = activity;
    }

    public native void a(Object[] results);

    @Override
    public native void onFailure(Throwable throwable);

    /**
     * FutureCallback is used as a raw type, so the result arrives as Object and not as a typed
     * value.
     */
    @Override
    public native void onSuccess(Object result);
}
