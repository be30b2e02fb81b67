/*
 * Dialog button listener for a PhoneCreditActivity. Android passes the dialog and the pressed
 * button's index or constant, and the response is native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.content.DialogInterface;

class PhoneCreditActivity$2 implements DialogInterface.OnClickListener {
    final PhoneCreditActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    PhoneCreditActivity$2(final PhoneCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(final DialogInterface dialog, final int which);
}
