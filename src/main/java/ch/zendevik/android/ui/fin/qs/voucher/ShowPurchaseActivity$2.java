/*
 * Guava FutureCallback bound to one ShowPurchaseActivity. Because it is declared raw, onSuccess
 * takes a plain Object. Besides the two callback methods, it has a public native method taking a
 * URL string.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import com.google.common.util.concurrent.FutureCallback;

class ShowPurchaseActivity$2 implements FutureCallback {
    final ShowPurchaseActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    ShowPurchaseActivity$2(ShowPurchaseActivity activity) {
        val$a = activity;
    }

    public native void a(String url);

    @Override
    public native void onFailure(Throwable t);

    @Override
    public native void onSuccess(Object state);
}
