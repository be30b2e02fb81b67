/*
 * Click listener that keeps the PaymentErrorActivity it was given at construction; its onClick has
 * no Java body and runs in the native mfjava library loaded by the static block.
 */
package ch.zendevik.android.pes.ui.card.transaction.confirmation;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    private final PaymentErrorActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    public RetryClickListener(PaymentErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
