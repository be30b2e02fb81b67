/*
 * Click listener that captures one VoucherListAdapter and one Voucher when it is built. It keeps
 * both in final fields for its natively implemented onClick, so the captured item never changes
 * after construction.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

import ch.zendevik.android.service.payment.model.bill.Voucher;

class VoucherListAdapter$1 implements View.OnClickListener {

    final Voucher voucher;
    final VoucherListAdapter adapter;

    static {
        System.loadLibrary("mfjava");
    }

    VoucherListAdapter$1(VoucherListAdapter adapter, Voucher voucher) {
        this.adapter = adapter;
        this.voucher = voucher;
    }

    @Override
    public native void onClick(View view);
}
