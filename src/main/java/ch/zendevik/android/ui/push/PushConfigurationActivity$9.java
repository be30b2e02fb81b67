/*
 * Click listener bound to a PushConfigurationActivity and one VoucherOption, both fixed at
 * construction; onClick is native.
 */
package ch.zendevik.android.ui.push;

import android.view.View;

import ch.zendevik.android.service.payment.model.bill.VoucherOption;

class PushConfigurationActivity$9 implements View.OnClickListener {
    final PushConfigurationActivity activity;
    final VoucherOption option;

    static {
        System.loadLibrary("mfjava");
    }

    PushConfigurationActivity$9(PushConfigurationActivity activity, VoucherOption option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public native void onClick(View v);
}
