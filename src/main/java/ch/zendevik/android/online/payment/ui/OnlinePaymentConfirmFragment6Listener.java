/*
 * Click handler pairing an OnlinePaymentConfirmFragment$6 owner with a String, both final; the
 * native onClick is all it does.
 */
package ch.zendevik.android.online.payment.ui;

import android.view.View;

public final class OnlinePaymentConfirmFragment6Listener implements View.OnClickListener {
    private final OnlinePaymentConfirmFragment$6 owner;
    /**
     * Fixed per instance, so each distinct string takes its own listener.
     */
    private final String text;

    static {
        System.loadLibrary("mfjava");
    }

    public OnlinePaymentConfirmFragment6Listener(OnlinePaymentConfirmFragment$6 owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final native void onClick(View view);
}
