/*
 * Stateless dialog click handler used as one shared INSTANCE; the private constructor keeps other
 * code from making more.
 */
package ch.zendevik.android.online.payment.ui;

import android.content.DialogInterface;

public final class OnlinePaymentActivityDismissListener implements DialogInterface.OnClickListener {
    public static final OnlinePaymentActivityDismissListener INSTANCE;

    static {
        System.loadLibrary("mfjava");
        // Set after loadLibrary, so the native library is loaded before INSTANCE is handed out.
        INSTANCE = new OnlinePaymentActivityDismissListener();
    }

    private OnlinePaymentActivityDismissListener() {
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
