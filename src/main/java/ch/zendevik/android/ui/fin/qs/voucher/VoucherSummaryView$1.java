/*
 * Click listener that keeps the VoucherSummaryView it was built with in a final field; its onClick
 * runs natively.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class VoucherSummaryView$1 implements View.OnClickListener {
    final VoucherSummaryView summaryView;

    static {
        System.loadLibrary("mfjava");
    }

    VoucherSummaryView$1(VoucherSummaryView summaryView) {
        this.summaryView = summaryView;
    }

    @Override
    public native void onClick(View view);
}
