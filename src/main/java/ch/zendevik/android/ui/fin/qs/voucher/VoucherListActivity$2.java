/*
 * Click listener bound to one VoucherListActivity through val$a; each click goes to the native
 * onClick.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class VoucherListActivity$2 implements View.OnClickListener {
    final VoucherListActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    VoucherListActivity$2(VoucherListActivity activity) {
        val$a = activity;
    }

    @Override
    public native void onClick(View v);
}
