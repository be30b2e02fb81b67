/*
 * Click listener that captures only the adapter, with no item data, so one instance can serve any
 * view; onClick runs natively.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class VoucherListAdapter$5 implements View.OnClickListener {

    final VoucherListAdapter adapter;

    static {
        System.loadLibrary("mfjava");
    }

    VoucherListAdapter$5(VoucherListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public native void onClick(View view);
}
