/*
 * Row click listener that captures the adapter, the row's VoucherViewHolder and the Voucher at
 * construction and keeps them in final fields. If the holder is later rebound to another item,
 * this object still refers to the old Voucher, so each binding needs its own listener; onClick
 * runs natively.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

import ch.zendevik.android.service.payment.model.bill.Voucher;

class VoucherListAdapter$2 implements View.OnClickListener {

    final Voucher voucher;
    final VoucherListAdapter.VoucherViewHolder holder;
    final VoucherListAdapter adapter;

    static {
        System.loadLibrary("mfjava");
    }

    VoucherListAdapter$2(VoucherListAdapter adapter, VoucherListAdapter.VoucherViewHolder holder, Voucher voucher) {
        this.adapter = adapter;
        this.holder = holder;
        this.voucher = voucher;
    }

    @Override
    public native void onClick(View view);
}
