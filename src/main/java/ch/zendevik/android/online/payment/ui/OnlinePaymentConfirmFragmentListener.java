/*
 * Click handler bound to one OnlinePaymentConfirmFragment, fixed at construction; onClick is
 * native and is the class's only behavior.
 */
package ch.zendevik.android.online.payment.ui;

import android.view.View;

public final class OnlinePaymentConfirmFragmentListener implements View.OnClickListener {
    private final OnlinePaymentConfirmFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    public OnlinePaymentConfirmFragmentListener(OnlinePaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
