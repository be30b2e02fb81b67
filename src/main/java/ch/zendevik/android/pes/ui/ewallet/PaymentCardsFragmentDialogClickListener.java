/*
 * DialogInterface click listener that stores a PaymentCardsFragment$3 instance; its onClick
 * receives the dialog and the clicked button or item index and runs natively from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.content.DialogInterface;

public final class PaymentCardsFragmentDialogClickListener implements DialogInterface.OnClickListener {
    private final PaymentCardsFragment$3 listener;

    static {
        System.loadLibrary("mfjava");
    }

    public PaymentCardsFragmentDialogClickListener(PaymentCardsFragment$3 listener) {
        this.listener = listener;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
