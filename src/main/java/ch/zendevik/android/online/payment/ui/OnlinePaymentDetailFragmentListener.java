/*
 * Click handler pairing an OnlinePaymentDetailFragment with a String fixed at construction; the
 * native onClick is its only behavior.
 */
package ch.zendevik.android.online.payment.ui;

import android.view.View;

public final class OnlinePaymentDetailFragmentListener implements View.OnClickListener {
    private final OnlinePaymentDetailFragment fragment;
    /**
     * Final, so each text value needs its own listener.
     */
    private final String text;

    static {
        System.loadLibrary("mfjava");
    }

    public OnlinePaymentDetailFragmentListener(OnlinePaymentDetailFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final native void onClick(View view);
}
