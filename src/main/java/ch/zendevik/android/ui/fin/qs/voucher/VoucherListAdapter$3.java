/*
 * Second per-row click listener with the same captured trio of adapter, VoucherViewHolder and
 * Voucher. All three are final, so the listener stays tied to the item it was created for even if
 * the holder is recycled; onClick is native.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

import ch.zendevik.android.service.payment.model.bill.Voucher;

class VoucherListAdapter$3 implements View.OnClickListener {

    final Voucher voucher;
    final VoucherListAdapter.VoucherViewHolder holder;
    final VoucherListAdapter adapter;

    static {
        System.loadLibrary("mfjava");
    }

    VoucherListAdapter$3(VoucherListAdapter adapter, VoucherListAdapter.VoucherViewHolder holder, Voucher voucher) {
        this.adapter = adapter;
        this.holder = holder;
        this.voucher = voucher;
    }

    @Override
    public native void onClick(View view);
}
