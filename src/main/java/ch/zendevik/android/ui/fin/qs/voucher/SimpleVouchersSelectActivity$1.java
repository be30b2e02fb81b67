/*
 * Click listener bound to one SimpleVouchersSelectActivity through val$a; every click on a view it
 * is set on goes to the native onClick.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class SimpleVouchersSelectActivity$1 implements View.OnClickListener {
    final SimpleVouchersSelectActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    SimpleVouchersSelectActivity$1(SimpleVouchersSelectActivity activity) {
        val$a = activity;
    }

    @Override
    public native void onClick(View v);
}
