/*
 * Click listener bound to one SelectVoucherSortingActivity through val$a; every click on a view it
 * is set on goes to the native onClick.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class SelectVoucherSortingActivity$1 implements View.OnClickListener {
    final SelectVoucherSortingActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    SelectVoucherSortingActivity$1(SelectVoucherSortingActivity activity) {
        val$a = activity;
    }

    @Override
    public native void onClick(View v);
}
