/*
 * View click handler holding one OnlinePaymentActivity; the reference is final, so each activity
 * needs its own instance, and onClick is native.
 */
package ch.zendevik.android.online.payment.ui;

import android.view.View;

public final class OnlinePaymentActivityViewListener implements View.OnClickListener {

    private final OnlinePaymentActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    public OnlinePaymentActivityViewListener(OnlinePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
