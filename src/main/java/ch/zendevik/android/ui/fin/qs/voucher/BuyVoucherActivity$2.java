/*
 * Guava FutureCallback bound to one BuyVoucherActivity; when the future it is attached to
 * completes, Guava calls exactly one of the native onSuccess or onFailure.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import com.google.common.util.concurrent.FutureCallback;

class BuyVoucherActivity$2 implements FutureCallback<Object> {
    final BuyVoucherActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    BuyVoucherActivity$2(BuyVoucherActivity activity) {
        val$a = activity;
    }

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
