/*
 * Click listener for one VoucherOption's Switch on a PushConfigurationActivity. It holds the
 * activity, the switch, the option and a busy flag that starts false for each new listener.
 * onClick and a static accessor taking the listener and a boolean are native.
 */
package ch.zendevik.android.ui.push;

import android.view.View;
import android.widget.Switch;

import ch.zendevik.android.service.payment.model.bill.VoucherOption;

class PushConfigurationActivity$10 implements View.OnClickListener {
    final PushConfigurationActivity activity;
    final Switch switchView;
    final VoucherOption option;
    private boolean busy;

    static {
        System.loadLibrary("mfjava");
    }

    PushConfigurationActivity$10(PushConfigurationActivity activity, Switch switchView, VoucherOption option) {
        this.activity = activity;
        this.switchView = switchView;
        this.option = option;
        busy = false;
    }

    static native boolean access$3700(PushConfigurationActivity$10 listener, boolean busy);

    @Override
    public native void onClick(View view);
}
