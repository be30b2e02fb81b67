/*
 * Click listener that holds only the adapter and a Voucher, with no holder. Both are fixed at
 * construction for its native onClick, so one instance serves exactly one item.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

import ch.zendevik.android.service.payment.model.bill.Voucher;

class VoucherListAdapter$4 implements View.OnClickListener {

    final Voucher voucher;
    final VoucherListAdapter adapter;

    static {
        System.loadLibrary("mfjava");
    }

    VoucherListAdapter$4(VoucherListAdapter adapter, Voucher voucher) {
        this.adapter = adapter;
        this.voucher = voucher;
    }

    @Override
    public native void onClick(View view);
}
