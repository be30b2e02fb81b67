/*
 * Dialog button listener for a TransferMoneyActivity. Android passes the dialog and the pressed
 * button's index or constant, and the response is native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.content.DialogInterface;

class TransferMoneyActivity$2 implements DialogInterface.OnClickListener {
    final TransferMoneyActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    TransferMoneyActivity$2(final TransferMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(final DialogInterface dialog, final int which);
}
