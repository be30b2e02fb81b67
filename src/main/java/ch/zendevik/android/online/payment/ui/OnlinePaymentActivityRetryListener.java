/*
 * Dialog click handler tied to one OnlinePaymentActivity fixed at construction; the native onClick
 * receives the dialog and the clicked button or item position.
 */
package ch.zendevik.android.online.payment.ui;

import android.content.DialogInterface;

public final class OnlinePaymentActivityRetryListener implements DialogInterface.OnClickListener {

    private final OnlinePaymentActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    public OnlinePaymentActivityRetryListener(OnlinePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
