/*
 * Focus listener bound to one BuyVoucherActivity through val$a; every focus gain or loss on a view
 * it is attached to goes to the native onFocusChange.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class BuyVoucherActivity$1 implements View.OnFocusChangeListener {
    final BuyVoucherActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    BuyVoucherActivity$1(BuyVoucherActivity activity) {
        val$a = activity;
    }

    @Override
    public native void onFocusChange(View v, boolean hasFocus);
}
