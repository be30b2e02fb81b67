/*
 * Click handler for an OnlinePaymentDetailFragment with a boolean chosen at construction, so two
 * instances can share one fragment but differ by flag; onClick is native.
 */
package ch.zendevik.android.online.payment.ui;

import android.view.View;

public final class OnlinePaymentDetailFragmentFlagListener implements View.OnClickListener {
    private final OnlinePaymentDetailFragment fragment;
    private final boolean flag;

    static {
        System.loadLibrary("mfjava");
    }

    public OnlinePaymentDetailFragmentFlagListener(OnlinePaymentDetailFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final native void onClick(View view);
}
