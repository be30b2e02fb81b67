/*
 * Click handler pairing an OnlinePaymentConfirmFragment$5 owner with a String set once at
 * construction; its only behavior is the native onClick.
 */
package ch.zendevik.android.online.payment.ui;

import android.view.View;

public final class OnlinePaymentConfirmFragment5Listener implements View.OnClickListener {
    private final OnlinePaymentConfirmFragment$5 owner;
    /**
     * Cannot change after construction, so another string needs another listener.
     */
    private final String text;

    static {
        System.loadLibrary("mfjava");
    }

    public OnlinePaymentConfirmFragment5Listener(OnlinePaymentConfirmFragment$5 owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final native void onClick(View view);
}
