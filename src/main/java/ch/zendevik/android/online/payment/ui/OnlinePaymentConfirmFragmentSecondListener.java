/*
 * Second click handler bound to one OnlinePaymentConfirmFragment; like the first, it stores only
 * the fragment, and its onClick is native.
 */
package ch.zendevik.android.online.payment.ui;

import android.view.View;

public final class OnlinePaymentConfirmFragmentSecondListener implements View.OnClickListener {
    private final OnlinePaymentConfirmFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    public OnlinePaymentConfirmFragmentSecondListener(OnlinePaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
