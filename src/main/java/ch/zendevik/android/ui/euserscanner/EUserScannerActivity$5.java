/*
 * Click listener bound to one EUserScannerActivity. It stores only that activity, and its click
 * handling is native.
 */
package ch.zendevik.android.ui.euserscanner;

import android.view.View;

class EUserScannerActivity$5 implements View.OnClickListener {

    /**
     * Final and strongly held, so the activity cannot be collected while this listener is
     * registered.
     */
    final EUserScannerActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EUserScannerActivity$5(final EUserScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
