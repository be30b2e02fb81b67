/*
 * Another adapter-only click listener with no item data; its onClick is natively implemented and
 * reaches nothing but the captured adapter.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class VoucherListAdapter$6 implements View.OnClickListener {

    final VoucherListAdapter adapter;

    static {
        System.loadLibrary("mfjava");
    }

    VoucherListAdapter$6(VoucherListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public native void onClick(View view);
}
