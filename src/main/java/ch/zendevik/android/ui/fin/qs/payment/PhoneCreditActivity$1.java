/*
 * Focus-change listener for a PhoneCreditActivity. Android passes the view and whether it gained
 * focus, and the reaction is native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.view.View;

class PhoneCreditActivity$1 implements View.OnFocusChangeListener {
    final PhoneCreditActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    PhoneCreditActivity$1(final PhoneCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFocusChange(final View v, final boolean hasFocus);
}
