/*
 * Click handler pairing an OnlinePaymentConfirmFragment$8 owner with an
 * OnlinePaymentResponseModel; onClick is native.
 */
package ch.zendevik.android.online.payment.ui;

import android.view.View;

import ch.zendevik.android.online.payment.model.OnlinePaymentResponseModel;

public final class OnlinePaymentConfirmFragment8Listener implements View.OnClickListener {
    private final OnlinePaymentConfirmFragment$8 owner;
    /**
     * The object passed in, not a copy, so changes made to it before a click are seen when onClick
     * runs.
     */
    private final OnlinePaymentResponseModel model;

    static {
        System.loadLibrary("mfjava");
    }

    public OnlinePaymentConfirmFragment8Listener(OnlinePaymentConfirmFragment$8 owner, OnlinePaymentResponseModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final native void onClick(View view);
}
