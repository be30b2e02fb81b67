/*
 * Focus-change listener for a TransferMoneyActivity. Android passes the view and whether it gained
 * focus, and the reaction is native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.view.View;

class TransferMoneyActivity$1 implements View.OnFocusChangeListener {
    final TransferMoneyActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    TransferMoneyActivity$1(final TransferMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFocusChange(final View v, final boolean hasFocus);
}
