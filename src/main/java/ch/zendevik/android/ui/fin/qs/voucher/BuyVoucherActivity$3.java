/*
 * Callable bound to one BuyVoucherActivity through val$a; its native call returns a plain Object,
 * the same type BuyVoucherActivity$2 accepts in onSuccess.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import java.util.concurrent.Callable;

class BuyVoucherActivity$3 implements Callable<Object> {
    final BuyVoucherActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    BuyVoucherActivity$3(BuyVoucherActivity activity) {
        val$a = activity;
    }

    @Override
    public native Object call();
}
