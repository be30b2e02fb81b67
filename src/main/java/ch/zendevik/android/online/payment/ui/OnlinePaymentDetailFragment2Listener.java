/*
 * Click handler holding an OnlinePaymentDetailFragment$2 owner set once at construction; the
 * native onClick is its only behavior.
 */
package ch.zendevik.android.online.payment.ui;

import android.view.View;

public final class OnlinePaymentDetailFragment2Listener implements View.OnClickListener {
    private final OnlinePaymentDetailFragment$2 owner;

    static {
        System.loadLibrary("mfjava");
    }

    public OnlinePaymentDetailFragment2Listener(OnlinePaymentDetailFragment$2 owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View view);
}
